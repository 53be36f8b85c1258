/*
 * Runs a configurable install as a numbered sequence of actions read from a FileResourceBundle,
 * with SetupData as a shared key/value store that actions both read and write. run walks "action",
 * "action1", "action2"… and hands each comma-separated action name to doAction, which dispatches
 * on its "function" key to handlers such as restore, replace, exec, pack or path_change. Every
 * value read through getInitData first has its {key} and {cond,value} placeholders expanded
 * against SetupData, so a value stored by an earlier action (set, get_ip, property) is seen by
 * later ones. Conditions in "effect" keys are evaluated by isAction from a postfix form built by
 * Calculater. The final result (1 or 2) is stored before observers are notified.
 */
package common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.Observable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * インストールを行う。<br>
 * 初期化データのアクションにより、対象ルートから対象ディレクトリに
 * 展開する事を基本とした変換が行わる。
 */
public class Installer extends java.util.Observable implements Runnable
{
	/**
	 * Single-character operators recognised by isAction; a postfix token is an operator when it
	 * occurs in this string.
	 */
	private final String DEL = "|&=!";
	/**
	 * Line separator used when appending to the output panel and to work out SysCrLf in the
	 * constructor.
	 */
	private String sep = System.getProperty("line.separator");

	/**
	 * 起動時のリソース取得のオブジェクト
	 */
	private FileResourceBundle	Res;

	/**
	 * アクション処理用入力データオブジェクト
	 */
	private SetupData Info;

	/**
	 * Extension list from "change.ext", handed to each ChangeFile in restore.
	 */
	private String Exts;
	/**
	 * Default source encoding ("source.enc", SJIS if undefined), also the fallback "enc" for
	 * restore and replace.
	 */
	private String DefEnc;
	private String DefCrLf;
	/**
	 * Line ending of the running platform ("LF", "CR" or "CRLF"), worked out in the constructor
	 * and used as the default "crlf" of restore.
	 */
	private String SysCrLf;

	/**
	 * Directory holding the jar or class tree, with a trailing slash; restore looks for its "file"
	 * here first.
	 */
	private String ExePath;
	/**
	 * Path of the jar this class was loaded from, used by restore when the file is not beside it.
	 */
	private String JarPath;

	/**
	 * 実ファイル操作クラスオブジェクト
	 */
	private ChangeFile cf;

	/**
	 * Literal truth words accepted by isInfo; isInfo and opration return only TRUE or FALSE.
	 */
	private final String TRUE="true";
	private final String YES="YES";
	private final String FALSE="false";
	private final String NO="NO";

	private TextPanel	Output=null;

	/**
	 * Shared helper for postfix conversion in isAction and string replacement in replace.
	 */
	private Calculater	Calc = new Calculater();

	/**
	 * Result code read by getResult: 0 while running or not started, 1 on success, 2 on failure.
	 */
	private int res = 0;
	private Thread th;

	/**
	 * 成功データを設定する{@linkplain SetupData}オブジェクトでは、設定された{@link FileResourceBundle}を元に
	 * 実処理をおこなう。
	 * @param	info	オプション設定データインスタンス
	 * @param	rb		ニーモニック初期設定リソースデータ
	 */
	public Installer(SetupData info,FileResourceBundle rb)
	{
		super();

		// Info and Res must be assigned before the getInitData calls below, since getInitData
		// reads Res and infoset looks up placeholders in Info.
		Info=info;
		Res=rb;

		Exts = getInitData("change.ext","");

		DefEnc  = getInitData("source.enc" ,"SJIS");
		DefCrLf = getInitData("source.crlf","CRLF");

		ExePath = getExePath();
		JarPath = getJarPath();

		SysCrLf="";
		// Classifies the platform separator by byte count: one byte 0x0a gives "LF", any other
		// single byte "CR", two bytes "CRLF"; any other length leaves "".
		byte[] temp = sep.getBytes();

		if(temp.length == 1){
			if(temp[0] == 0x0a){
				SysCrLf="LF";
			}
			else{
				SysCrLf="CR";
			}
		}
		else if(temp.length == 2){
			SysCrLf = "CRLF";
		}
	}

	/**
	 * 設定データのみを保持するインスタンスを生成する。
	 * @param	info	オプション設定データインスタンス
	 */
	public Installer(SetupData info)
	{
		super();
		// Res stays null here, so every getInitData call returns its default and the fields set by
		// the other constructor stay null.
		Info=info;
	}

	/**
	 * 処理状況の出力先パネルを設定し、その表示内容をクリアする。
	 * @param panel 出力先パネル
	 */
	public void setOutput(TextPanel panel)
	{
		Output=panel;
		// Clears both the log text and the progress label so a new run starts with an empty
		// display.
		Output.txtList.setText("");
		Output.prog.setText("");
	}

	/**
	 * 処理中状態を文字列出力<br>
	 * @param msg 出力メッセージ
	 */
	public void OutputText(String msg)
	{
		// Null or blank messages are dropped, so undefined echo keys (default "") print nothing.
		if(msg == null) return;
		if(msg.trim().length() == 0) return;
		if(Output != null){
			// Each message becomes one line in the panel and is also echoed to standard output.
			Output.txtList.append(msg+sep);
		}
		System.out.println(msg);
	}

	/**
	 * 処理中状態を文字列出力<br>
	 * @param msg 出力メッセージ
	 */
	public void OutputLabel(String msg)
	{
		if(msg == null) return;
		if(msg.trim().length() == 0) return;
		if(Output != null){
			// Unlike OutputText this replaces the label text, so only the latest message stays
			// visible.
			Output.prog.setText(msg);
		}
		System.out.println(msg);
	}

	/**
	 * 処理を別スレッドで実行する。
	 */
	public void execute(){
		// Reset before the thread starts so getResult reads 0 until run stores 1 or 2.
		res = 0;
		//スレッド生成
		th = new Thread(this);
		//スレッド動作開始
		th.start();
	}

	/**
	 * インストール処理の結果を取得する。
	 * @return
	 * 	<li>0	未処理</li>
	 *  <li>1	成功</li>
	 *  <li>2	失敗</li>
	 */
	public int getResult(){return res;}

	/**
	 * {@link FileResourceBundle}で定義されたデータを取得する。
	 * @param act		アクションキー、未定義の場合置き換え無し
	 * @param key		アクション別の定義キー
	 * @param def		アクションキーが未定義の場合の戻り値
	 * @return			取得パラメータ文字列
	 */
	private String getInitData(String act,String key,String def)
	{
		try
		{
			// Without a bundle every lookup falls back to def.
			if(Res == null) return def;

			//対象キーを取得
			return infoset(Res.getString(act+"."+key).trim());
		}
		catch(MissingResourceException e)
		{
			return def;
		}
	}

	/**
	 * {@link FileResourceBundle}からデータを取得する。
	 * @param key キー値
	 * @param def キーがない場合の戻り値。<br>
	 * nullを設定した場合例外は発生しない
	 * @return 取得パラメータ値
	 * @see		#getInitData(String act, String key, String def)
	 */
	public String getInitData(String key, String def)
	{
		try
		{
			if(Res == null) return def;

			// Placeholders are expanded at each read, so the result depends on the SetupData
			// values current at the time of the call.
			return infoset(Res.getString(key).trim());
		}
		catch(MissingResourceException e)
		{
			return def;
		}
	}

	/**
	 * Turns a word into TRUE or FALSE: YES/true and NO/false are taken literally, and any other
	 * word is a SetupData key whose stored value counts as true only if it is "true" or "YES";
	 * null or an undefined key gives FALSE.
	 */
	private String isInfo(String key)
	{
		//キーが無い場合は否定値
		if(key == null) return FALSE;

		if(key.equals(YES) || key.equals(TRUE))
		{
			return TRUE;
		}
		else if(key.equals(NO) || key.equals(FALSE))
		{
			return FALSE;
		}
		else
		{
			//置き換え文字の場合は取得値で判断し
			//trueでなければ否定値にする。
			//未定義の場合、否定値
			String data = Info.getInfo(key);

			if(data == null) return FALSE;
			if(data.equals(TRUE)==false && data.equals(YES)==false) return FALSE;

			return TRUE;
		}
	}

	/**
	 * <li>文字列の置換えを行う
	 * <li>置き換え文字列が存在しない（null）の場合、置き換えない
	 * <li>“{” “}”に囲まれた文字列を別の文字列（変数名）に置き換える
	 * <li>“{”と“,”に囲まれた文字列を別の文字列（三項演算）に置き換える
	 * @param	text	元の文字列
	 * @return			文字列の変換結果
	 */
	private String infoset(String text)
	{
		String res="";
		String reg;
		boolean find = false;

		if(text == null) return null;

		// Braces are returned as tokens so the loop can track whether it is inside {…}; with
		// SetupData dir = "C:/app", "{dir}/bin" becomes "C:/app/bin".
		StringTokenizer st = new StringTokenizer(text,"{}",true);

		while(st.hasMoreTokens())
		{
			String token=st.nextToken();
			if(find == false)
			{
				if(token.equals("{"))
				{
					find = true;
				}
				else
				{
					res+=token;
				}
			}
			else
			{
				if(token.equals("}"))
				{
					find = false;
				}
				else
				{
					// A comma marks a conditional placeholder, resolved by choose; otherwise the
					// token is a SetupData key, and an undefined key adds nothing to the result.
					if(token.indexOf(",") != -1)
					{
						res+=choose(token.trim());
					}
					else if((reg = Info.getInfo(token.trim())) != null)
					{
						res+=reg;
					}
				}
			}
		}
		return res;
	}
	/**
	 * <li>{}で囲まれた文字の三項演算処理
	 * @param	text	条件と選択値を","で区切った文字列
	 * @return	trueだったときの選択値、falseなら空文字
	 */
	private String choose(String text)
	{
		boolean isTrue = false;

		// Tokens are read in pairs, condition then value, and the value of the first true
		// condition is returned; for "A=1,x,B,y", x is returned if A equals 1, else y if B is
		// true, else "". An odd trailing condition yields "".
		text = infoset(text);

		StringTokenizer st = new StringTokenizer(text,",",false);

		while(st.hasMoreTokens())
		{
			//値が１つ。無視。
			isTrue = isAction(st.nextToken());
			if(st.hasMoreTokens() == false) return "";

			String token=st.nextToken();
			if(isTrue)
			{
				return token.trim();
			}
		}
		return "";
	}

	/**
	 * 定義されたアクション(action, action1, action2...)を順に実行する。
	 * <p>
	 * 開始時に"echo.start"、成功時に"echo.suc"、失敗時に"echo.fal"の内容を出力する。
	 * <p>
	 * action1以降で未定義の番号があればそこで終了する。
	 */
	public void run()
	{
		int idx=0;
		String actionName;
		String actions;
		String effect;
		StringTokenizer st;
		String action;

		//アクション
		boolean isSuccess = true;

		OutputText(getInitData("echo.start",""));
		Thread.yield();

		try
		{
			// Index 0 reads "action" and index n reads "actionN"; an undefined "action" is
			// skipped, but the first undefined numbered key ends the loop, so with action, action1
			// and action3 defined, action3 is never reached.
			for(idx=0; ;idx++)
			{
				//各アクションの定義キー
				actionName="action";

				//アクション番号が定義キーの接尾（２番目以降）
				if(idx > 0) actionName+=String.valueOf(idx);

				//アクション文字列取得
				//未定義の場合、無処理
				if((actions = getInitData(actionName,"")).equals("") == false)
				{
					//アクション判断文字
					//そのアクションが有効化の判断をするための条件
					//指定がない場合は無条件
					effect = getInitData(actionName + ".effect","").trim();

					//無条件 または アクションが有効
					if(effect.length() <= 0 || isAction(effect))
					{
						// Each listed name is run by doAction in order; the first one that returns
						// false ends all remaining actions.
						st = new StringTokenizer(actions,",",false);
						while(st.hasMoreTokens())
						{
							action=st.nextToken().trim();
							// A failing action ends the action loop and is reported as a
							// failure, so observers are still notified.
							if((isSuccess = doAction(action))==false) throw new IOException();
							Thread.yield();
						}
					}
				}
				else if(idx != 0) break;
			}
		}
		catch(Exception e)
		{
			//終了メッセージ
			if(e.getMessage() != null)
			{
				// The IOException thrown for a failed action has no message, so this prints only
				// messages from exceptions raised inside the handlers.
				OutputText(e.getMessage());
			}
			Thread.yield();

			//処理失敗
			isSuccess = false;
		}

		//成功／失敗のメッセージ出力
		if(isSuccess)
		{
			OutputText(getInitData("echo.suc",""));
			Thread.yield();
			// res is set before observers are notified, so an observer can read the outcome
			// through getResult.
			res = 1;
		}
		else
		{
			OutputText(getInitData("echo.fal",""));
			res = 2;
			Thread.yield();
		}

		// setChanged is required for notifyObservers to reach observers; clearing first leaves
		// exactly one notification per run.
		clearChanged();
		setChanged();
		notifyObservers();
	}

	/**
	 * アクションリストを順番に呼び出す。
	 * 途中で処理に失敗した場合、残りのアクションは実行しない。
	 * @param	actionList		","区切りのアクションリスト<br>
	 * @return	true:すべて処理に成功...false:途中失敗
	 * @throws IOException アクション処理で発生
	 */
	public boolean doActions(String actionList) throws IOException
	{
		String actions=actionList;
		String action;

		StringTokenizer st = new StringTokenizer(actions,",",false);
		while(st.hasMoreTokens())
		{
			//アクション処理の失敗をみとめない。
			action = st.nextToken().trim();
			// Stops at the first action that returns false; exceptions from doAction propagate to
			// the caller.
			if(doAction(action) == false) return false;
		}
		return true;
	}
	/**
	 * 指定されたアクションキーの処理を行う。
	 * @param	action	アクションキー名
	 * @return	true:処理成功...false:処理失敗
	 * @see		#getInitData
	 */
	public boolean doAction(String action) throws IOException
	{
		boolean isSuccess = false;
		String func = null;
		String title="";
		//アクションファンクション
		if((func = getInitData(action,"function",null)) != null)
		{
			//各ファンクションの表示メッセージ
			title    = getInitData(action,"title","");

			//各ファンクションの実行条件（指定がない場合は無条件）
			String effect = getInitData(action,"effect", "");
			// An action whose effect condition is false is skipped and still reported as success.
			if(effect.length() > 0 && !isAction(effect)) return true;

			// A function name matching none of the branches leaves isSuccess false, so the action
			// fails.
			if(func.equals("restore"))
			{
				isSuccess = restore(title,action);
			}

			else if(func.equals("replace"))
			{
				isSuccess = replace(title,action);
			}
			else if(func.equals("exec"))
			{
				isSuccess = exec(title,action);
			}
			else if(func.equals("set"))
			{
				isSuccess = set(title,action);
			}
			else if(func.equals("property"))
			{
				isSuccess = property(title,action);
			}
			else if(func.equals("path_change"))
			{
				isSuccess = path_change(title,action);
			}
			else if(func.equals("pack"))
			{
				isSuccess = pack(title,action);
			}
			else if(func.equals("append_pack"))
			{
				isSuccess = append_pack(title,action);
			}
			else if(func.equals("get_ip"))
			{
				isSuccess = get_ip(title,action);
			}
			else if(func.equals("delete"))
			{
				isSuccess = delete(title,action);
			}
		}
		return isSuccess;
	}
	private boolean delete(String title,String act)
	{
		//必須定義項目
		String files  = getInitData(act, "files",null);
		if(files == null) return false;

		// Paths are ";"-separated; paths that do not exist are skipped, and the result is true
		// whenever "files" is defined.
		StringTokenizer st = new StringTokenizer(files,";",false);
		while(st.hasMoreTokens())
		{
			String file = st.nextToken();
			FileObject fo =new FileObject(file);
			if(fo.exists())
				fo.delete();
		}

		return true;
	}
	private boolean get_ip(String title,String act)
	{
		//ローカルホストのIPアドレスを設定するキー
		String key  = getInitData(act, "key",null);
		if(key  == null) return false;


		try {
			// On UnknownHostException the key is left as it was and the action still returns true.
			Info.setInfo(key, InetAddress.getLocalHost().getHostAddress());

		} catch (UnknownHostException e) {
		}

		return true;
	}
	private boolean append_pack(String title,String act)
	{
		//ファイルバリアント処理(zip)が行われる

		//必須定義項目
		String zip_file = getInitData(act,	"zip",		null);
		String file = getInitData(act,"file",null);
		String prifix = getInitData(act,"prifix",null);
		// The source file is removed after packing unless "delete" resolves to false through
		// isInfo; the default "true" deletes it.
		String delete = getInitData(act,"delete","true");

		if(zip_file == null || file == null || prifix == null) return false;

		try{
			File f = new File(file);

			// A missing source file is not an error: nothing is packed and the action succeeds.
			if(f.exists()){
				//ZIP形式ファイルに追加する。
				ZipPack zip= new ZipPack(zip_file,true) {public void PackInfo(String Entry,String file) {}};
				zip.addZip(file,prifix);
				zip.close();
				if(isInfo(delete).equals(TRUE))
					f.delete();
			}
			return true;
		}
		catch (Exception e){
				return false;
		}
	}

	/**
	 * アクションファンクション名が"restore"の場合の処理を行う。
	 * <br>
	 * <br>
	 * <br>
	 * <b>使用するファンクション対象キーの使用</b>
	 * <dl>
	 *   <dd>".file"</dd>
	 *   <dt>"":バリアント"名" \n まらは ディレクトリ</dt>
	 *
	 *   <dd>".path"</dd>
	 *   <dt>"";展開ディレクトリ"1";展開ディレクトリ"2"...etc</dt>
	 *
	 *   <dd>".filter"</dd>
	 *   <dt>既存 バックアップファイルからの選択フィルタ</dt>
	 *
	 *   <dd>".mask"</dd>
	 *   <dt>既存 バリアントファイル内の選択フィルタ</dt>
	 *
	 *   <dd>".enc"</dd>
	 *   <dt>source.enc対象ファイルの文字コード（含:コード変換先）</dt>
	 *
	 *   <dd>".crlf"</dd>
	 *   <dt>source.crlf 対象ファイルの行区切り文字（含:行区切り変換先）</dt>
	 * </dl>
	 * <br><br>
	 *　各ファンクションキーは、アクションキーに対して接頭辞の形で@1<>@2<>...etc
	 * <br><b>の単位として定義される。</b><br><br>
	 * <pre>
	 * &lt;ファンクション1用 定義例&gt;
	 *     restore=a.zip
	 *     restore.path=hogehoge/test;hogehoge/test2
	 *     restore.enc=EUC
	 *     restore.crlf=CRLF
	 *                        ：
	 * &lt;ファンクション2用 定義例&gt;
	 *     restore2=a.zip
	 *     restore2.path=hogehoge/test
	 *     restore2.enc=JIS
	 *     restore2.crlf=CRLF
	 *                        ：
	 * </pre>
	 *
	 * <br>
	 * 各アクションの対象ディレクトリは、";"の複数指定が可能である。<br>
	 * @return true:成功...false:失敗
	 * @throws IOException ChangeFileにより発生
	 */
	private boolean restore(String title,String act) throws IOException
	{
		//ファイルバリアント処理(zip)が行われる
		String ext;
		File f;

		//必須定義項目

		String file = getInitData(act, "file",null);
		// Both "file" and "path" are required; the check comes after all reads, so the other keys
		// are still expanded first.
		String path = getInitData(act, "path",null);

		//オプション定義項目

		//zipファイルの選択フィルタ
		String filter = getInitData(act, "filter","");

		//全体行文字列選択フィルタ
		String mask   = getInitData(act, "mask"  ,"");

		//ファイルの文字列変換時の文字コード設定
		String enc    = getInitData(act, "enc"   ,DefEnc);

		//ファイルの行末処理
		String crlf   = getInitData(act, "crlf"  ,SysCrLf);

		// Trace output is switched on when this resolves to true through isInfo, either literally
		// or by a SetupData key.
		String trace= getInitData("trace.file", "false");

		if(file == null || path == null) return false;

		OutputText(title);

		// The archive is first looked up beside the jar; ExePath ends with a slash.
		f = new File(ExePath,file);

		if(f.exists() == false)
		{
			//実行パスに無い場合はjar内のcontents以下を対象とする
			ext = "contents/"+file.replace('.', '_');

			if(filter.length() > 0)
			{
				filter = ext + "/"+filter;
			}
			else
			{
				filter = ext;
			}

			//JARファイルに対して処理を行う。
			f = new File(JarPath);
		}

		// A local ChangeFile, not the field: DefEnc and DefCrLf go to the constructor, and the
		// action's own enc and crlf are set below.
		ChangeFile cf = new ChangeFile(f.getPath(),DefEnc,DefCrLf);

		cf.setFilter(filter);
		cf.setMask(mask);
		cf.setEnc(enc);
		cf.setCRLF(crlf);
		cf.setExts(Exts);

		if(isInfo(trace).equals(TRUE))
		{
			cf.setOwner(this);
		}

		return cf.restore(path);
	}

	/**
	 * Lists the files under f, descending into subdirectories only when subdir is true; ext is a
	 * space-separated list of extensions compared without regard to case. A path that is not a
	 * readable directory yields an empty Vector.
	 */
	public Vector FileLists(File f, boolean subdir, String ext)
	{
		Vector buf = new Vector();
		String members[];
		File child;

		members = f.list();//ディレクトリ内のメンバーを取得
		ext = ext.trim().toLowerCase();
		// Surrounding spaces make the match whole-word: for ext "txt xml", "a.XML" gives " xml ",
		// which is found, while "a.xm" gives " xm ", which is not.
		String exts = " "+ext+" ";

		if(members != null){
			for(int idx=0; idx<members.length; idx++){
				//メンバーのFileオブジェクトを生成
				child = new File(f,members[idx]);

				//ディレクトリの場合
				if(child.isDirectory() && subdir){
					//サブディレクトリ内も探索
					buf.addAll(FileLists(child, subdir, ext));
				}else if(child.isFile()){
					//ディレクトリ以外なら拡張子パターンの確認
					String s=child.getPath();
					if(ext.length() == 0){
						buf.add(s);
					}
					else{
						int i = s.lastIndexOf(".");
						// A file without a dot is tested as " . ".
						String e=" . ";

						if(i > -1) e = " "+s.substring(i+1).toLowerCase()+" ";

						if(exts.indexOf(e) > -1)
							buf.add(s);
					}
				}
			}
			return buf;
		}

		return buf;
	}

	private boolean replace(String title,String act)
	{
		String temp;
		File f;

		//サーチ文字列
		String key = getInitData(act,"key",null);

		//ファイル・ディレクトリパス
		String dir = getInitData(act,"dir","false");

		//ファイルのリスト
		//dir="true"の場合、ディレクトリパス。
		//dir="false"の場合、ファイル複数定義可能。";"
		String files = getInitData(act,"files",null);

		//変換文字列（置き換え前）
		String oldstr = getInitData(act,	"old","");

		//変換文字列（置き換え後）
		String newstr = getInitData(act,	"new","");

		//ファイルの文字列変換時の文字コード設定
		String enc    = getInitData(act, "enc", DefEnc);

		//サブディレクトリ探索の有効性
		String subdir    = getInitData(act,"subdir","true");

		//拡張子パターン（変換対象のファイルタイプ）
		//未定義の場合、全ファイル
		String ext    = getInitData(act,"ext","");

		// At least one of "key" and "files" is required; with only "key", the action just
		// normalises that value.
		if(key == null && files == null) return false;

		/*KEY変換処理*/
		//キーの値の \ を / に変換する。
		if(key != null && Info!=null)
		{
			// The stored value has every backslash turned into a slash, so later placeholder reads
			// of this key see forward slashes.
			if((temp = Info.getInfo(key)) != null)
			{
				temp = temp.replace('\\','/');
				Info.setInfo(key,temp);
			}
		}

		/*指定ファイルの変換処理*/
		if(files != null)
		{
			//処理する文字列置き換えの対象がない場合、置換え処理を行わない。
			if(oldstr.length() == 0) return true;

			//置換え文字列対象ディレクトリ内の一括処理を有効化
			if(isInfo(dir).equals(TRUE))
			{
				// In directory mode each ";" entry must be a directory; entries that are not are
				// skipped, and an IOException skips the rest of that directory.
				StringTokenizer st = new StringTokenizer(files,";",false);
				while(st.hasMoreTokens())
				{
					String file = st.nextToken();
					try
					{
						f = new File(file);
						//対象はフォルダのみ
						if(f.isDirectory())
						{
									Vector lists = FileLists(f, isInfo(subdir).equals(TRUE), ext);
									Iterator i = lists.iterator();
									while(i.hasNext())
									{
										file = (String)i.next();
										FileObject fo =new FileObject(file);
										String line = fo.readString(enc);
										// Each file is read whole in enc, every occurrence of old
										// is replaced by new, and the file is written back in the
										// same encoding.
										line = Calc.StringReplace(line,oldstr,newstr);
										fo.writeString(line,enc);
									}
						}
					}catch(IOException e){}
				}
				return true;
			}
			else
			{
				//複数定義時、一括処理
				StringTokenizer st = new StringTokenizer(files,";",false);
				while(st.hasMoreTokens())
				{
					try
					{
						// Here each entry is one file; an IOException on one file skips only that
						// file.
						String file = st.nextToken();
						FileObject fo =new FileObject(file);
						String line = fo.readString(enc);
						line = Calc.StringReplace(line,oldstr,newstr);
						fo.writeString(line,enc);

					}catch(IOException e){}
				}
				return true;
			}
		}
		return true;
	}

	private boolean exec(String title,String act)
	{
		File fl;

		//必須定義項目
		String file = getInitData(act,"command",null);

		String param = getInitData(act,"param","");

		if(file == null) return false;

		fl = new File(file);

		// A command path that does not exist is skipped and the action still succeeds.
		if(fl.exists())
		{
			//コマンド終了を待つ様に同期
			StringTokenizer pt = new StringTokenizer(param);
			// Parameters are split on whitespace, so param "-q /tmp" yields the array {absolute
			// command path, "-q", "/tmp"}.
			String[] cmd = new String[pt.countTokens() + 1];
			cmd[0] = fl.getAbsolutePath();
			for(int i = 1; i < cmd.length; i++) cmd[i] = pt.nextToken();
			try
			{
				OutputText(title);

				// Standard error is merged into standard output, and that stream is read to its
				// end before waitFor, so the child is never blocked on a full pipe and the action
				// waits for it to exit.
				Process ps = new ProcessBuilder(cmd).redirectErrorStream(true).start();
				InputStream in = ps.getInputStream();
				byte[] buf = new byte[4096];
				while(in.read(buf) != -1);
				in.close();
				ps.waitFor();
			}
			catch(Exception e)
			{
			}
		}
		return true;
	}

	private boolean set(String title,String act)
	{
		String key = getInitData(act,"key",null);
		// value is expanded by getInitData, so a value such as "{dir}/lib" stores the current
		// value of dir with "/lib" added.
		String value = getInitData(act,"value",null);

		if(key == null || value == null) return false;

		Info.setInfo(key,value);

		return true;
	}

	private boolean property(String title,String act)
	{
		String name = getInitData(act,"name",null);
		String key = getInitData(act,"key",null);

		if(key == null || name == null) return false;

		// An undefined system property is stored as "", not skipped.
		String value = System.getProperty(name,"");

		Info.setInfo(key,value);

		return true;
	}

	private boolean path_change(String title,String act)
	{
		String type = getInitData(act,"native",null);
		String key  = getInitData(act,"key",null);
		String terminate  = getInitData(act,"terminate",null);

		if(key == null || type==null) return false;

		String value = Info.getInfo(key);

		// An undefined key is left alone and counts as success.
		if(value == null) return true;

		value = value.trim();

		// With "terminate" true one trailing slash is ensured, otherwise one trailing "/" or "\"
		// is removed; an empty value is left as it is.
		if(terminate != null && value.length()> 0)
		{
			char term = value.charAt(value.length()-1);
			//"true"の場合「/」を最後に追加する。

			if(isInfo(terminate).equals(TRUE))
			{
				if(!(term == '/' || term == '\\'))
					value +='/';
			}
			else
			{
				if(term == '/' || term == '\\')
				{
					value = value.substring(0,value.length()-1);
				}
			}
		}

		char sep = System.getProperty("file.separator").charAt(0);
		// "native" true converts both slash kinds to the platform separator; otherwise only
		// backslashes become "/". Example: "C:\app" with terminate true and native false becomes
		// "C:\app/" and then "C:/app/".
		if(isInfo(type).equals(TRUE))
		{
			value = value.replace('/',sep);
			value = value.replace('\\',sep);
		}
		else
		{
			value = value.replace('\\','/');
		}

		Info.setInfo(key,value);

		return true;
	}

	/**
	 * アクションファンクション名が"pack"の場合の処理を行う。<br>
	 * 対象をZIPファイルに圧縮する。
	 * <br>
	 * <br>
	 * <br>
	 * <b>使用するファンクション対象キーの使用</b>
	 * <dl>
	 *   <dd>".target"</dd>
	 *   <dt>圧縮対象のファイル or ディレクトリ</dt>
	 *
	 *   <dd>".file"</dd>
	 *   <dt>作成するバリアントファイル名</dt>
	 * </dl>
	 * @return true:成功...false:失敗
	 */
	private boolean pack(String title,String act)
	{
		//ファイルバリアント処理(zip)が行われる
		File f;

		//必須定義項目
		String target = getInitData(act,"target",null);
		String file = getInitData(act,"file",null);

		//各ディレクトリ内容の取得、ZIPファイル生成
		if(target == null || file == null) return false;

		OutputText(title);

		f = new File(file);

		// An existing output file is deleted first, so the archive is always built from scratch.
		if(f.exists()) f.delete();

		try{
			//ZIP形式ファイルに作成する。
			ZipPack zip= new ZipPack(file) {public void PackInfo(String Entry,String file) {OutputLabel(Entry);}};
			zip.addZip(target,"");
			zip.close();
			return true;
		}
		catch (Exception e){
				return false;
		}
	}

	/**
	 * 処理実行の可否結果を<br>
	 * {@link SetupData#getInfo}でのデータにより判断し
	 * 可の場合、trueを返す。
	 * <br>
	 * "&","|","=","!"記述で行う。
	 * <p>
	 * "=,!"
	 * &lt;例とY>
	 * Y = s1=s2
	 * Y = s1=s2:key=value
	 * N = s1=s2!key=value
	 * N = s1=s2=key=value
	 * N = s1=s2=key!value
	 * @param	value	アクション判断文字、{@code null}の場合「false」
	 * @return	{@true / @false}
	 */
	public boolean isAction(String value)
	{
		if(value == null) return false;

		Vector posts = Calc.getPostfix(value);

		if(posts == null) return false;

		String post[] = new String[posts.size()];

		//各処理の前後の評価を行う。
		//trueならtrue,falseならfalse
		for(int op=0; op<posts.size(); op++) post[op] = (String)posts.elementAt(op);

		// An empty postfix list is false, and one or two tokens are judged as a single value by
		// isInfo.
		if(posts.size() == 0) return false;

		if(posts.size() < 3)
		{
			//演算子が無い場合は単独の値で判断
			if(isInfo(post[0]).equals(TRUE)) return true;

			return false;
		}

		for(int op=0; op<posts.size(); op++)
		{
			// For each operator the two nearest earlier tokens not yet consumed are its operands;
			// they are nulled and the operator slot holds the result, so the last slot ends up
			// holding the value of the whole expression. Example: ["mode","full","="] with mode =
			// "full" leaves "true" in slot 2.
			if(DEL.indexOf(post[op]) > -1)
			{
				int y;
				//評価対象の値なので値Yを検索
				for(y=op-1;y>=0;y--) if(post[y] != null) break;

				// The right operand must have at least one token before it, otherwise the
				// expression is false.
				if(y < 1) return false;
				int x;

				//評価対象の値なので値Xを検索
				for(x=y-1;x>=0;x--) if(post[x] != null) break;

				if(x < 0) return false;

				post[op] = opration(post[x],post[y],post[op]);

				post[x] = null;
				post[y] = null;
			}
		}
		if(post[posts.size()-1].equals(TRUE)) return true;

		return false;
	}

	private String opration(String x,String y,String op)
	{
		//結果なら直接評価可能
		if(op.equals("="))
		{
			// "=" compares the stored value of key x with the literal y; an undefined x is false.
			x = Info.getInfo(x);
			if(x == null) return FALSE;
			if(x.equals(y)) return TRUE;
			return FALSE;
		}
		else if(op.equals("!"))
		{
			// "!" is the opposite: true when x is undefined or its stored value differs from y.
			x = Info.getInfo(x);
			if(x == null) return TRUE;
			if(x.equals(y)) return FALSE;
			return TRUE;
		}
		// "&" and "|" treat each operand as a truth word or key through isInfo; any other operator
		// yields FALSE.
		x = isInfo(x);
		y = isInfo(y);

		if(op.equals("&"))
		{
			if(x.equals(TRUE) && y.equals(TRUE)) return TRUE;
			return FALSE;
		}
		else if(op.equals("|"))
		{
			if(x.equals(TRUE) || y.equals(TRUE)) return TRUE;
			return FALSE;
		}
		return FALSE;
	}

	//実行形式の場合設定ファイルなどを読むパスの取得
	private String getExePath()
	{
		URL url;
		String SYSINFO = "common.Installer.class";
		String strFilePath = "";

		// The Class object is looked up once and cached in the static installerClass, which
		// getJarPath shares.
		Class c = installerClass;
		if (c == null) {
		    try {
			c = Class.forName("common.Installer");
		    } catch (ClassNotFoundException ex) {
		        throw new NoClassDefFoundError(ex.getMessage());
		    }
		    installerClass = c;
		}

		url = c.getResource("Installer.class");

		if ( url == null) return strFilePath;

		strFilePath = url.toString();

		// Inside a jar the URL ends in "!/common/Installer.class", one character longer than
		// SYSINFO, so "jar:file:/opt/app/setup.jar!/common/Installer.class" is cut to
		// "/opt/app/setup.jar!" and then to "/opt/app/". When the separator is not "/", one more
		// prefix character is removed so the path starts at the drive letter.
		if (strFilePath.startsWith("jar:")) {
			if(System.getProperty("file.separator").equals("/")){
				strFilePath = url.toString().substring( "jar:file:".length(), url.toString().length() - SYSINFO.length() - 1 );
			}
			else{
				strFilePath = url.toString().substring( "jar:file:/".length(), url.toString().length() - SYSINFO.length() - 1 );
			}
			strFilePath = strFilePath.substring(0,strFilePath.lastIndexOf("/")+1);
		}
		else {
				if(System.getProperty("file.separator").equals("/")){
					// For a class tree, "file:/opt/app/classes/common/Installer.class" minus
					// "file:" and the 22 characters of "common/Installer.class" gives
					// "/opt/app/classes/".
					strFilePath = url.toString().substring( "file:".length(), url.toString().length() - SYSINFO.length() );
				}
				else{
					strFilePath = url.toString().substring( "file:/".length(), url.toString().length() - SYSINFO.length() );
				}

		}
		return decodePath(strFilePath);
	}
	static Class installerClass;

	private static String decodePath(String path)
	{
		try {
			// Plus signs are escaped before decoding so a literal "+" in a path is kept instead of
			// becoming a space; "%20" becomes a space.
			return URLDecoder.decode(path.replace("+", "%2B"), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return path;
		}
	}

	//実行形式の場合設定ファイルなどを読むjarファイルのパスの取得
	private String getJarPath()
	{
		URL url;
		String SYSINFO = "common.Installer.class";
		String strFilePath = "";

		Class c = installerClass;
		if (c == null) {
		    try {
			c = Class.forName("common.Installer");
		    } catch (ClassNotFoundException ex) {
		        throw new NoClassDefFoundError(ex.getMessage());
		    }
		    installerClass = c;
		}

		url = c.getResource("Installer.class");

		if ( url == null) return strFilePath;

		strFilePath = url.toString();

		if (strFilePath.startsWith("jar:")) {
			if(System.getProperty("file.separator").equals("/")){
				strFilePath = url.toString().substring( "jar:file:".length(), url.toString().length() - SYSINFO.length() - 1 );
			}
			else{
				strFilePath = url.toString().substring( "jar:file:/".length(), url.toString().length() - SYSINFO.length() - 1 );
			}
			// Cutting at "!" leaves the jar file itself, e.g. "/opt/app/setup.jar"; outside a jar
			// the URL string is returned unchanged.
			strFilePath = strFilePath.substring(0,strFilePath.lastIndexOf("!"));
			strFilePath = decodePath(strFilePath);
		}
		return strFilePath;
	}
}
