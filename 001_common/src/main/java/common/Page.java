/*
 * Drives one console setup question: it prints a prompt built from the page's mode (numbered
 * choice, yes/no, free text, action button or plain label), reads a line from the silent-answer
 * source or standard input, and stores the accepted answer in the shared SetupData under the
 * page's first key. Show repeats the prompt until the mode's reader returns non-null, so invalid
 * input simply re-asks. An Installer built from the same SetupData runs the optional before, after
 * and button action strings, and evaluates the condition that decides whether the page applies.
 * Entering "!" aborts with an IOException.
 */
package common;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;
import java.util.Vector;

import unnamed.setup;

/**
 * Setup上で任意の問い合わせをするためのクラスです．
 * 問い合わせる方法と，問い合わせのキーなどを登録します．
 * 
 */
public class Page {
	/** 問い合わせのタイプの定義 */
	/** Pageの動作モード: Radio選択形式 */
	public static final int PM_RADIO = 0;
	/** Pageの動作モード: チェック形式 */
	public static final int PM_CHECK = 1;
	/** Pageの動作モード: テキスト入力形式 */
	public static final int PM_TEXT = 2;
	/** Pageの動作モード: ボタン形式 */
	public static final int PM_BUTTON = 3;
	/** Pageの動作モード: 表示のみ形式 */
	public static final int PM_LABEL = 4;

	private String Title;
	private int Pages;
	private int Ctrls;
	private int Mode;
	private String Effect  = "";
	private Vector Items = new Vector();
	private Vector Disps = new Vector();
	protected SetupData Info;
	protected Vector Keys = new Vector();
	private Installer Inst;
	private String Actions;
	private String DefActions;
	private String AfterActions;
	private boolean need;
	private FileResourceBundle frb;
	/** コンソール入力（先読みした行を次の問い合わせで使えるよう、実行中は一つを共用） */
	private static final BufferedReader Stdin = new BufferedReader(new InputStreamReader(System.in));

	/**
	 * コンストラクタ
	 * @param page ページ番号
	 * @param ctrl コントロール数
	 * @param mode Pageの動作モード
	 * @param title 問い合わせをするPageの文字列
	 * @param info 全般の設定情報
	 * @param rb リソース
	 * @param keys 問い合わせのキー（PM_BUTTONの場合は実行するActions文）
	 */
	public Page(int page, int ctrl, int mode, String title, SetupData info, FileResourceBundle rb, String keys) {
		Pages = page;
		Ctrls = ctrl;
		Mode = mode;
		Title = title;
		Info = info;
		DefActions = "";
		AfterActions = "";
		need = false;
		frb = rb;
		// In button mode the keys argument is an action string rather than key names, so Keys
		// stays empty and getInfo/setInfo do nothing for this page.
		if (mode == PM_BUTTON) {
			Actions = keys;
			Keys.removeAllElements();
		} else if (mode == PM_LABEL) {
			Keys.removeAllElements();
		} else {
			addVector(Keys, keys);
		}
		// Registers the first key with SetupData so the key is known before any answer is stored.
		Info.setPage(this);
		Inst = new Installer(Info, rb);
	}

	/**
	 * コンストラクタ
	 * @param mode Pageの動作モード
	 * @param title 問い合わせをするPageの文字列
	 * @param rb リソース
	 */
	public Page(int mode, String title, FileResourceBundle rb) {
		// This form leaves Info and Inst null and Keys empty, so getInfo returns null and nothing
		// is stored or executed through actions.
		Mode = mode;
		Title = title;
		Info = null;
		need = false;
		DefActions = "";
		Inst = null;
		frb = rb;
		Keys.removeAllElements();
	}

	/**
	 * ページを取得します。
	 * @return ページ
	 */
	public int getPage() {
		return Pages;
	}
	/**
	 * 制御するコントロール数を取得します。
	 * @return コントロール数
	 */
	public int getCtrl() {
		return Ctrls;
	}
	/**
	 * 問い合わせの種類を取得します。
	 * @return 問い合わせの種類
	 */
	public int getPageType() {
		return Mode;
	}
	
	/**
	 * Page前に実行する文字列を設定します。
	 * @param def Page前に実行する文字列
	 */
	public void setDefActions(String def) {
		DefActions = def;
	}
	

	/**
	 * Page後に実行する文字列を設定します。
	 * @param def Page後に実行する文字列
	 */
	public void setAfterActions(String def) {
		AfterActions = def;
	}
	/**
	 * Page前に実行するDefActionsの内容を実行します。
	 */
	public void doDefActions() {
		if (DefActions == null) return;
		// Before-actions run at most once: the string is cleared afterwards, so a later revisit of
		// the page does not repeat them. An IOException from the actions is dropped.
		if (DefActions.length() > 0 && Inst != null) {
			try {
				Inst.doActions(DefActions);
			} catch (IOException e) {
			}
			DefActions = "";
		}
	}
	/**
	 * Page後に実行するAfterActionsの内容を実行します。
	 */
	public void doAfterActions() {
		if (AfterActions == null) return;
		// Unlike the before-actions, this string is not cleared, so each call runs it again.
		if (AfterActions.length() > 0 && Inst != null) {
			try {
				Inst.doActions(AfterActions);
			} catch (IOException e) {
			}
		}
	}

	/**
	 * 表示済みフラグを設定します。
	 */
	public void setNeed(boolean bol) {
		need= bol;
	}

	/**
	 * 表示済みフラグを取得します。
	 */
	public boolean isNeed() {
		return need;
	}

	/**
	 * 画面に表示する情報をコントロールの種類
	 * に応じて取得します。
	 * @return 画面に表示すべき情報
	 */
	protected String getDispInfo() {
		String cont = getInfo();
		switch (Mode) {
		case PM_RADIO:
			if (cont == null) {
				cont = "";
				break;
			}
			// Maps the stored item value to its display text by position; if no item matches, the
			// raw stored value is returned unchanged.
			for (int i = 0; i< Items.size(); i++) {
				String item = (String)Items.elementAt(i);
				if (item.equals(cont)) {
					cont = (String)Disps.elementAt(i);
					break;
				}
			}
			break;
		case PM_CHECK:
			if (cont == null) {
				cont = "NO";
				break;
			}
			// Both "YES" and "true" count as checked; any other stored value, or none, is shown as
			// "NO".
			if (cont.equals("YES") || cont.equals("true")) {
				cont = "YES";
			} else {
				cont = "NO";
			}
			break;
		case PM_TEXT:
		case PM_BUTTON:
		case PM_LABEL:
			if (cont == null) {
				cont = "";
			}
			break;
		}
		return cont;
	}

	/**
	 * 受け渡しキーの最初の項目を取得します。
	 * @return キー名
	 */
	public String getKey() {
		if (Keys.size() > 0) {
			return (String)Keys.elementAt(0);
		}
		return null;
	}

	/**
	 * このPageに対応した保存文字列を取得します。
	 * @return 保存文字列
	 */
	protected String getInfo() {
		String key = getKey();
		if (key != null) {
			return Info.getInfo(key);
		}
		return null;
	}
	/**
	 * このPageに対応した保存文字列を保存します。
	 * @param res 保存文字列
	 */
	protected void setInfo(String res) {
		String key = getKey();
		if (Info != null && key != null) {
			Info.setInfo(key, res);
		}
	}
	/**
	 * このPageに対応した保存文字列を消去します。
	 */
	public void removeInfo() {
		String key = getKey();
		if (Info != null && key != null) {
			Info.removeInfos(Keys);
		}
	}
	/**
	 * PageのKeyをSetupData用のVector に追加します。
	 *	@param list 追加したいSetupData用のVector
	 *	@param keys this.Keysに登録
	 */
	protected void addVector(Vector list, String keys) {
		// The list is replaced, not appended to. Only the whole string is trimmed, so "a, b"
		// yields the tokens "a" and " b" with the space kept, and empty tokens between commas are
		// skipped by StringTokenizer.
		list.removeAllElements();
		keys = keys.trim();
		StringTokenizer st = new StringTokenizer(keys, ",");
		while (st.hasMoreTokens()) {
			list.add(st.nextToken());
		}
	}

	/**
	 * Radio用のアイテムを追加します。
	 */
	public void addItem(String items, String disps) {
		Items.removeAllElements();
		Disps.removeAllElements();
		items = items.trim();
		disps = disps.trim();
		// Display names pair with items by position; missing ones fall back to the item itself.
		// Example: items "a,b" with disps "Alpha" gives displays "Alpha" and "b".
		StringTokenizer st = new StringTokenizer(items, ",");
		StringTokenizer st2 = new StringTokenizer(disps, ",");
		while (st.hasMoreTokens()) {
			String item = st.nextToken();
			String disp = item;
			if (st2.hasMoreTokens()) {
				disp = st2.nextToken();
			}
			Items.add(item);
			Disps.add(disp);
		}
	}
	/**
	 * インストール条件を追加します
	 * @param effect インストール条件となる文字列
	 */
	public void addEffect(String effect) {
		Effect = effect;
	}
	/**
	 * インストール条件をチェックします
	 */
	public boolean isEffect() {
		// Clears the shown flag before the condition is tested, so a page that is skipped reports
		// not shown.
		need  = false;
		return Inst.isAction(Effect);
	}

	/**
	 * Pageの文字列を適切な方法で合成・表示します；
	 */
	private void showTitle() {
		String str = Title;
		String def = getInfo();
		
		switch (Mode) {
		case Page.PM_RADIO:
			// The stored item is turned into its 1-based position so the default matches what the
			// user types. Example: items a,b,c with stored "b" prints "(1:a 2:b 3:c )?" and
			// default [2].
			str = str + "(";
			for (int i = 0; i< Disps.size(); i++) {
				String item = (String)Disps.elementAt(i);
				str = str + (i + 1) + ":" + item + " ";
				if (def != null && def.equals((String)Items.elementAt(i))) {
					def = String.valueOf(i + 1);
				}
			}
			str = str + ")?";
			break;
    	case Page.PM_CHECK:
    	case Page.PM_BUTTON:
    		str = str + "(y/n)?";
			// The default is printed as "y" only for a stored "yes" or "true" (any case); a
			// missing value defaults to "n".
			if (def != null) {
				String temp = def.toLowerCase();
				if (temp.equals("yes") || temp.equals("true")) {
					def = "y";
				} else {
					def = "n";
				}
			} else {
				def = "n";
			}
    		break;
		case Page.PM_TEXT:
		case Page.PM_LABEL:
			str = Title;
			break;
		}
		
		System.out.println(str);
		if (def != null) {
			System.out.print(frb.getString("echo.def"));
			System.out.print("[" + def + "]. ");
		}
		System.out.println(frb.getString("echo.ret"));
		
	}
	/**
	 * ページを表示します。
	 *	@return　ユーザの応答結果
	 *	@exception IOException ユーザがInterruptした場合
	 */
	public String Show() throws IOException{
		String res = "";
		do {
			// Set on every pass, so the page counts as shown even if the answer ends up re-asked.
			need = true;
			showTitle();
			switch (Mode) {
			case Page.PM_RADIO:
				res = ReciveNumber();
				break;
			case Page.PM_CHECK:
				res = ReciveYesNo();
			break;
			case Page.PM_TEXT:
				res = ReciveText();
				break;
			case Page.PM_BUTTON:
				res = ReciveAction();
				break;
			case Page.PM_LABEL:
				res = "YES";
			break;
			default:
				break;
			}
		} while (res == null);
		return res;
	}
	/**
	 * ボタンの処理
	 */
	private String ReciveAction() throws IOException {
		String res = ReciveYesNo();
		if ("YES".equals(res)) {
			Inst.doActions(Actions);
		}
		return res;
	}
	
	/**
	 * アイテムの選択処理を行います。
	 * @return 選択されたアイテム
	 */
	private String ReciveNumber() throws IOException {
		// An empty line keeps the stored answer when one exists. Otherwise the input must be a
		// number from 1 to the item count; "2" with items a,b,c stores and returns "b", while "0",
		// "4" or "x" return null and Show prompts again.
		String str = Recive();
		try {
			if (getInfo() != null && str.length() == 0) {
				return getInfo();
			}
			int i = Integer.parseInt(str);
			if (i >= 1 && i <= Items.size()) {
				String item = (String) Items.elementAt(i - 1);
				setInfo(item);
				return item;
			}
		} catch (NumberFormatException e) {
		}
		return null;
	}
	/**
	 * y/n の選択処理をします。
	 * @return 選択されたアイテム("YES" or "NO")
	 */
	private String ReciveYesNo() throws IOException {
		String str = Recive();
		// An empty line returns the stored answer or "NO" without writing anything back. Only "y"
		// or "n", in any case, are accepted and stored as "YES"/"NO"; anything else returns null
		// so the prompt repeats.
		if (str.length() == 0) {
			if (getInfo() != null) {
				return getInfo();
			}
			return "NO";
		}
		str = str.toLowerCase();
		if (str.equals("y")) {
			setInfo("YES");
			return "YES";
		}
		if (str.equals("n")) {
			setInfo("NO");
			return "NO";
		}
		return null;
	}
	/**
	 * 入力された文字列を取得します。
	 */
	private String ReciveText() throws IOException {
		String str = Recive();
		str = str.trim();
		// With no stored value, a blank answer returns null and the question is asked again;
		// non-blank input is stored trimmed.
		if (getInfo() != null && str.length() == 0) {
			return str;
		}
		if (str.length() == 0) {
			return null;
		}
		setInfo(str);
		return str;
	}

	/**
	 * 入力された文字列を取得します。
	 * @exception IOException "!" が入力された場合
	 */
	private String Recive() throws IOException {
		String line = "";
		try {
			// A non-null silent line is used instead of the console and echoed so the transcript
			// looks typed. Either way the line is passed to addSilentText.
			line = setup.getSilentText();
			if (line == null) {
				line = "";
				line = Stdin.readLine();
				if (line == null) {
					throw new EOFException();
				}
			} else {
				System.out.println(line);
			}
			setup.addSilentText(line);
		} catch (IOException e) {
			// End of console input ends the setup as cancelled (EOFException); any other read
			// failure returns what was read so far, which is "" for a console read and skips the
			// "!" check.
			if (line == null) {
				throw e;
			}
			return line;
		}
		// "!" is the cancel command; the bare IOException propagates out through Show to the
		// caller.
		if (line.equals("!")) {
			throw new IOException();
		}
		return line;
	}
}
