/*
 * Starts an installer: finds the program's directory, loads the "setup" resource bundle from it,
 * fills SetupData with the bundle's "default." entries and a WINDOWS flag, then applies
 * command-line options. It then builds either a frame with one DefaultPanel per configured page
 * or, in console mode, a SetupPage holding one Page per control. Pages and controls come from
 * bundle keys of the form "P<page>.C<ctrl>.<field>", numbered from 1 and read until the first gap.
 * Silent runs share static state: lines read from a file are handed out by getSilentText, and
 * answers are written out through addSilentText.
 */
package unnamed;

import common.ButtonPanel;
import common.CheckPanel;
import common.ComboPanel;
import common.ControlPanel;
import common.DefaultPanel;
import common.FileResourceBundle;
import common.InputPanel;
import common.Installer;
import common.LabelPanel;
import common.Page;
import common.RadioPanel;
import common.SetupData;
import common.SetupFrame;
import common.SetupPage;
import common.TextPanel;
import common.Version;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.StringTokenizer;

public class setup {

	private boolean invokedStandalone = false;
	SetupFrame bmf;
	SetupPage bms;
	/**
	 * Directory from getExePath; the setup bundle and the files named by -i, -f and -s are all
	 * resolved against it.
	 */
	String ExePath;

	String ContentsPath;
	FileResourceBundle rb;
	SetupData Info = new SetupData();
	/**
	 * Set by -con, -s and -f; when true, start skips the frame and goes straight to the console
	 * pages.
	 */
	boolean isCon = false;
	/**
	 * Page number the user interface opens on; every control on an earlier page gets
	 * setNeed(true).
	 */
	int startPage = 1;
	Installer inst;
	/**
	 * Lines of the -f file, kept static so getSilentText can serve them to other classes without
	 * an instance.
	 */
	private static ArrayList<Object> silent = new ArrayList<Object>();
	private static Iterator<Object> silentTexts = null;
	private static boolean saveMode = false;
	/**
	 * Opened by -s with autoflush; stays null otherwise, which makes addSilentText a no-op.
	 */
	private static PrintStream outSilent = null;
	/**
	 * Cache for getExePath so the class lookup by name happens at most once.
	 */
	static Class setupClass;

	public setup() {

		this.invokedStandalone = true;
	}

	/**
	 * メイン処理&シェルコンソールからのインストール実行
	 * @param args
	 */
	public static void main(String[] args) {

		setup st = new setup();

		st.start(args);

	}

	/**
	 * Each call consumes one line of the -f file; returns null when no file was loaded or every
	 * line has been used.
	 */
	public static String getSilentText() {
		if (silentTexts == null) return null;
		if (!silentTexts.hasNext()) return null;
		return (String) silentTexts.next();
	}

	/**
	 * Arguments are handled left to right, so a later "key=value" overwrites an earlier one or a
	 * value from an -i file, and all of them overwrite the bundle defaults set before this runs.
	 */
	public void setArg(String[] args) {
		StringTokenizer st;
		String key, cont, page;
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("-con")) {
				isCon = true;
			} else if (args[i].equals("-s")) {
				isCon = true;
				// A trailing -s with no file name still sets console mode but records nothing.
				if (i + 1 < args.length) {
					saveSilentInit(args[++i]);
				}
			} else if (args[i].equals("-f")) {
				if (i + 1 < args.length) {
					silentInit(args[++i]);
				}
			} else {
				// Prints the version and ends the process at once, so arguments after -version are
				// never read.
				if (args[i].equals("-version")) {
					System.out.println(Version.getVersion());
					System.exit(0);
				}
				// Any argument beginning with "-p" counts as a page option, so "-p3" gives
				// startPage 3 and "-pkg=x" falls back to page 1 because "kg=x" is not a number.
				int idx = args[i].indexOf("-p");
				if (idx == 0) {
					page = args[i].substring(2);
					try {
						startPage = Integer.parseInt(page);
					} catch (NumberFormatException e) {
						startPage = 1;
					}
				} else {
					// Only the prefix is checked, so "-ifoo" also works; the file name is always
					// the next argument.
					idx = args[i].indexOf("-i");
					if (idx == 0) {
						if (i + 1 < args.length) {
							loadInit(args[++i]);
						}
					} else {
						// Splitting on "=" skips empty tokens: "a=b=c" sets a to "b" and drops
						// "c", "=b" sets key "b" to "", and "a" alone sets a to "".
						st = new StringTokenizer(args[i], "=", false);
						if (st.hasMoreTokens()) {
							key = st.nextToken().trim();
							if (st.hasMoreTokens()) {
								cont = st.nextToken().trim();
							} else {
								cont = "";
							}
							Info.setInfo(key, cont);
						}
					}
				}
			}
		}
	}

	/**
	 * Reads "key=value" lines with the same splitting rules as setArg; if reading fails, the
	 * entries read so far stay set and the error is swallowed.
	 */
	private void loadInit(String file) {
		try {
			File f = new File(ExePath, file);
			BufferedReader fr = new BufferedReader(new FileReader(f));
			String line, key, cont;
			StringTokenizer st;
			while (true) {
				if ((line = fr.readLine()) == null) {
					break;
				}

				st = new StringTokenizer(line, "=", false);
				if (st.hasMoreTokens()) {
					key = st.nextToken().trim();
					if (st.hasMoreTokens()) {
						cont = st.nextToken().trim();
					} else {
						cont = "";
					}
					Info.setInfo(key, cont);
				}
			}
			return;
		} catch (IOException e) {
			return;
		}
	}

	/**
	 * Replaces any earlier silent list; each line is trimmed, and blank lines stay as empty
	 * strings so answers keep their positions.
	 */
	private void silentInit(String file) {
		try {
			File f = new File(ExePath, file);
			BufferedReader fr = new BufferedReader(new FileReader(f));
			String line;
			// Clearing happens before reading, so a file that fails to open still empties the
			// list.
			silent.clear();
			while (true) {
				if ((line = fr.readLine()) == null) {
					break;
				}

				line = line.trim();
				silent.add(line);
			}
			silentTexts = silent.iterator();
			isCon = true;
			return;
		} catch (IOException e) {
			return;
		}
	}

	/**
	 * Opens the record file for the answers given during this run; an open failure is ignored and
	 * nothing is recorded.
	 */
	private void saveSilentInit(String file) {
		try {
			File f = new File(ExePath, file);
			outSilent = new PrintStream(new FileOutputStream(f), true);
			isCon = true;
			return;
		} catch (IOException e) {
			return;
		}
	}

	public static void addSilentText(String value) {
		if (outSilent != null) {
			outSilent.println(value);
		}
	}

	/**
	 * Copies each "default.X" bundle entry to key X, e.g. "default.DIR=/opt" sets DIR to "/opt";
	 * substring(8) is the length of "default.".
	 */
	private void setDefult() {

		Enumeration e = rb.getKeys();
		String defKey, key, cont;
		while (e.hasMoreElements()) {
			defKey = (String) e.nextElement();
			if (defKey.indexOf("default.") == 0) {
				key = defKey.substring(8);
				cont = getInitData(defKey);
				if (cont != null) {
					Info.setInfo(key, cont);
				}
			}
		}
		// The separator decides the flag: "/" gives WINDOWS=false, any other separator gives true.
		if (System.getProperty("file.separator").equals("/")) {
			Info.setInfo("WINDOWS", "false");
		} else {
			Info.setInfo("WINDOWS", "true");
		}
	}

	/**
	 * The order matters: ExePath must exist before the bundle and the option files are loaded, and
	 * defaults go in before setArg so that arguments can override them.
	 */
	public void start(String[] args) {

		ExePath = getExePath();
		File f = new File(ExePath, "setup");
		rb = new FileResourceBundle(f.getPath());
		Info.rb = rb;
		setDefult();
		setArg(args);
		inst = new Installer(Info, rb);

		try {
			// Throwing an Error sends console mode into the same catch block that also takes over
			// if building the frame fails with any Error.
			if(isCon) throw new InternalError();
			bmf = new SetupFrame(Info, rb);
			// A false result means a required key was missing, and no window is shown.
			if (MakePanel() == true) {

				bmf.setStartPage(startPage);
				bmf.setVisible(true);
			}
		} catch (Error e) {
			bms = new SetupPage(Info, rb);
			if (MakePage() == true) {
				bms.setStartPage(startPage);
				bms.start();
			}
		}

	}

	/**
	 * 各種初期化情報を取得
	 *
	 * @param page ページ番号
	 * @param ctrl コントロール番号
	 * @param key 項目名
	 * @return 取得した文字列
	 */
	private String getInitData(int page, int ctrl, String key) {

		String ctrlKey;
		try {
			ctrlKey = "P" + String.valueOf(page) + ".C" + String.valueOf(ctrl)
					+ "." + key;
			// For page 2, control 3 and key "type", the bundle key is "P2.C3.type".
			return rb.getString(ctrlKey);
		} catch (MissingResourceException e) {
			return null;
		}
	}

	private String getInitData(int page, String key) {

		String ctrlKey;
		try {
			// Page-level keys have no control part, e.g. "P2.actions".
			ctrlKey = "P" + String.valueOf(page) + "." + key;
			return rb.getString(ctrlKey);
		} catch (MissingResourceException e) {
			return null;
		}
	}

	private String getInitData(String key) {

		try {
			return rb.getString(key);
		} catch (MissingResourceException e) {
			return null;
		}
	}

	/**
	 * MainFrame上に各種コントロールの設置
	 */
	private boolean MakePanel() {

		// Pages stop at the first page without a C1.type, and controls at the first missing type;
		// with P1.C1, P1.C2 and P2.C1 present and P3.C1 absent, this gives two pages plus the
		// closing text page.
		bmf.setTitle(inst.getInitData("echo.title", ""));

		String type, title, key, list, disp;
		int page = 1;
		int ctrl = 1;
		DefaultPanel dp = null;
		ControlPanel cp = null;
		RadioPanel rp = null;
		ComboPanel bp = null;
		String actions = null, effect;
		String actions2 = null;
		while (true) {
			ctrl = 1;
			type = getInitData(page, ctrl, "type");
			if (type == null)
				break;
			actions = getInitData(page, "actions");
			actions2 = getInitData(page, "after_actions");
			dp = new DefaultPanel(Info, rb, actions, actions2);
			while (true) {
				type = getInitData(page, ctrl, "type");
				if (type == null)
					break;
				title = getInitData(page, ctrl, "title");
				if (title == null)
					title = "";
				if (type.equals("label")) {
					cp = new LabelPanel(bmf, title, Info);
					dp.addPanel(cp);
				} else if (type.equals("button")) {
					actions = getInitData(page, ctrl, "actions");
					// A missing required key aborts the whole build instead of only skipping that
					// control.
					if (actions == null)
						return false;
					cp = new ButtonPanel(bmf, title, Info, rb, actions);
					dp.addPanel(cp);
				} else if (type.equals("radio")) {

					key = getInitData(page, ctrl, "key");
					if (key == null)
						return false;
					list = getInitData(page, ctrl, "list");
					if (list == null)
						return false;
					disp = getInitData(page, ctrl, "disp");
					if (disp == null)
						disp = "";
					rp = new RadioPanel(bmf, title, Info, key);
					rp.addItem(list, disp);
					cp = rp;
					dp.addPanel(cp);
				} else if (type.equals("combo")) {

					key = getInitData(page, ctrl, "key");
					if (key == null)
						return false;
					list = getInitData(page, ctrl, "list");
					if (list == null)
						return false;
					disp = getInitData(page, ctrl, "disp");
					if (disp == null)
						disp = "";
					bp = new ComboPanel(bmf, title, Info, key);
					bp.addItem(list, disp);
					cp = bp;
					dp.addPanel(cp);
				} else if (type.equals("check")) {

					key = getInitData(page, ctrl, "key");
					if (key == null)
						return false;
					cp = new CheckPanel(bmf, title, Info, key);
					dp.addPanel(cp);
				} else if (type.equals("input")) {

					key = getInitData(page, ctrl, "key");
					if (key == null)
						return false;
					cp = new InputPanel(bmf, title, Info, key, false);
					dp.addPanel(cp);
				} else if (type.equals("directry") || type.equals("directory") ) {
					key = getInitData(page, ctrl, "key");
					if (key == null)
						return false;
					cp = new InputPanel(bmf, title, Info, key, true);
					dp.addPanel(cp);
				}
				// For an unknown type no panel is added and cp still points to the previous
				// control, so the effect and the need flag below go to that earlier control.
				effect = getInitData(page, ctrl, "effect");
				if (effect != null && cp != null) {
					cp.addEffect(effect);
				}
				if (cp != null && page < startPage) {
					cp.setNeed(true);
				}
				ctrl++;
			}
			bmf.pages.add(dp);
			page++;
		}
		// A final page is always added: a TextPanel whose effect is "true".
		dp = new DefaultPanel(Info, rb, null, null);
		cp = new TextPanel(bmf, Info);
		cp.addEffect("true");
		dp.addPanel(cp);
		bmf.pages.add(dp);
		return true;
	}

	/**
	 * コンソール用の各ページを作成
	 */
	private boolean MakePage() {

		// Uses the same key scheme as MakePanel but builds a flat list with one Page per control;
		// radio and combo both become PM_RADIO, and input and directory both become PM_TEXT.
		bms.setTitle(inst.getInitData("echo.title", ""));

		String type, title, key, list, disp;
		int page = 1;
		int ctrl = 1;
		Page cp = null;
		String actions, effect;

		while (true) {
			ctrl = 1;
			type = getInitData(page, ctrl, "type");
			if (type == null)
				break;
			while (true) {
				type = getInitData(page, ctrl, "type");
				if (type == null)
					break;
				title = getInitData(page, ctrl, "title");
				if (title == null)
					title = "";
				if (type.equals("label")) {
					cp = new Page(page, ctrl, Page.PM_LABEL, title, Info, rb, null);
					bms.pages.add(cp);
				} else if (type.equals("button")) {
					actions = getInitData(page, ctrl, "actions");
					if (actions == null)
						return false;
					cp = new Page(page, ctrl, Page.PM_BUTTON, title, Info, rb,
							actions);
					bms.pages.add(cp);
				} else if (type.equals("radio") || type.equals("combo")) {

					key = getInitData(page, ctrl, "key");
					if (key == null)
						return false;
					list = getInitData(page, ctrl, "list");
					if (list == null)
						return false;
					disp = getInitData(page, ctrl, "disp");
					if (disp == null)
						disp = "";
					cp = new Page(page, ctrl, Page.PM_RADIO, title, Info, rb, key);
					cp.addItem(list, disp);
					bms.pages.add(cp);
				} else if (type.equals("check")) {

					key = getInitData(page, ctrl, "key");
					if (key == null)
						return false;
					cp = new Page(page, ctrl, Page.PM_CHECK, title, Info, rb, key);
					bms.pages.add(cp);
				} else if (type.equals("input")) {

					key = getInitData(page, ctrl, "key");
					if (key == null)
						return false;
					cp = new Page(page, ctrl, Page.PM_TEXT, title, Info, rb, key);
					bms.pages.add(cp);
				} else if (type.equals("directry") || type.equals("directory")) {
					key = getInitData(page, ctrl, "key");
					if (key == null)
						return false;
					cp = new Page(page, ctrl, Page.PM_TEXT, title, Info, rb, key);
					bms.pages.add(cp);
				}
				effect = getInitData(page, ctrl, "effect");
				if (effect != null && cp != null) {
					cp.addEffect(effect);
				}
				// The page's "actions" are attached to the Page of its first control, and its
				// "after_actions" below to the Page of its last control.
				if (ctrl == 1) {
					actions = getInitData(page, "actions");
					if (actions != null) {
						cp.setDefActions(actions);
					}
				}
				if (cp != null && page < startPage) {
					cp.setNeed(true);
				}
				ctrl++;
			}
			actions = getInitData(page, "after_actions");
			if (actions != null && cp != null) {
				cp.setAfterActions(actions);
			}
			page++;
		}
		return true;
	}

	/**
	 * Works out the directory of the jar, or of the class-file root, that setup.class was loaded
	 * from, and returns a path ending in "/"; if the resource cannot be found it returns "".
	 */
	public static String getExePath() {
		// クラスファイルのURLから実行ファイルパスを決める
		final String SYSINFO = "unnamed/setup.class";

		String strFilePath = "";

		Class c = setupClass;
	    if (c == null) {
	    	try {
				c = Class.forName("unnamed.setup");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
	        setupClass = c;
	    }
		URL url = c.getResource("/" + SYSINFO);
		if (url == null)
			return strFilePath;

		strFilePath = url.toString();

		if (strFilePath.startsWith("jar:")) {
			if (!System.getProperty("file.separator").equals("/")) {
				// A jar URL looks like "jar:file:/C:/dir/x.jar!/unnamed/setup.class"; skipping 10 chars
				// drops "jar:file:/" so Windows paths keep the drive letter, and cutting SYSINFO
				// plus one strips "!/unnamed/setup.class" down to the jar path.
				strFilePath = url.toString().substring(10,
						url.toString().length() - SYSINFO.length() - 1);
			} else {
				// "jar:file:" is 9 characters, so the leading "/" of the path stays; the
				// lastIndexOf cut below then keeps only the directory of the jar.
				strFilePath = url.toString().substring(9,
						url.toString().length() - SYSINFO.length() - 1);
			}
			strFilePath = strFilePath.substring(0,
					(strFilePath.lastIndexOf("/") + 1));
		} else {
			if (!System.getProperty("file.separator").equals("/")) {
				// A plain "file:/C:/dir/unnamed/setup.class" URL loses "file:/" (6 chars) and the class
				// path, leaving "C:/dir/"; on "/" systems 5 chars keep the leading slash.
				strFilePath = url.toString().substring(6,
						url.toString().length() - SYSINFO.length());
			} else {
				strFilePath = url.toString().substring(5,
						url.toString().length() - SYSINFO.length());
			}
		}
		try {
			// URL escapes such as "%20" are turned back into the characters of the file path.
			strFilePath = URLDecoder.decode(strFilePath.replace("+", "%2B"), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is always supported.
		}
		return strFilePath;

	}
}
