package common;

import java.util.Hashtable;
import java.util.Vector;

/**
 * コンポーネント間のデータを一括して管理するクラスです．
 * インストール内容の一覧などの情報を一括して管理します．
 * @see ControlPanel
 */
public class SetupData {
	/** 各設定情報を登録したHashTable */
	private Hashtable SetupInfo = new Hashtable();
	/** 動作の登録キーを格納したVector */
	private Vector Keys = new Vector();
	/**
	 * Lookup table kept in step with Keys so setKey adds each key only once while Keys keeps
	 * insertion order.
	 */
	private Hashtable isKeys;
	/** Panel等を格納したHashTable */
	private Hashtable Ctrls = new Hashtable();
	/** Paneの縦のサイズ */
	public static final int Height = 280;
	/** Paneの横のサイズ */
	public static final int Width = 430;
	/** クライアントの横サイズ */
	public static final int ClientWidth = 400;
	/** Controlの基準となる縦のサイズ */
	public static final int RowHeight = 40;
	/** 基準Controlの縦のサイズ */
	public static final int CtrlHeight = 30;
	/** Control の補正用横のサイズ */
	public static final int RowOffset = 15;
	/** OSの種類: Windows */
	public static final String OS_NT = "Windows";
	/** OSの種類: Solaris */
	public static final String OS_SOLARIS = "Solaris";
	/** OSの種類: Linux */
	public static final String OS_LINUX = "Linux";
	/** 文字コード: SJIS */
	public static final String CHAR_SJIS = "SJIS";
	/** 文字コード: EUC */
	public static final String CHAR_EUC = "EUC";
	/** フラグ: TRUE */
	public final static String FLAG_ON ="YES";
	/** フラグ: FALSE */
	public final static String FLAG_OFF ="NO";
	/** フラグ: on */
	public final static String FLAG_TRUE ="true";
	/** フラグ: off */
	public final static String FLAG_FALSE ="false";

	public FileResourceBundle rb;

	public SetupData() {
		isKeys = new Hashtable();
	} 
	/**
	 * 保持データをクリアします．
	 */
	public void clear() {
		SetupInfo.clear();
	}
	/**
	 * 設定情報を一括してSetupDataに登録します．
	 * Keyの1行目以外は登録と共に，Initを実施します．
	 * @param keys 設定Key
	 * @param cont 設定情報
	 */
	public void setInfos(Vector keys, String cont) {
		// Every key gets the same value; for keys after the first, the control must already be
		// registered via setControl or Ctrls.get returns null.
		for (int i = 0; i < keys.size(); i++) {
			String key = (String) keys.elementAt(i);
			SetupInfo.put(key, cont);
			if (i > 0) {
				ControlPanel cp = (ControlPanel) Ctrls.get(key);
				cp.InitControl();
			}
		}
	}
	/**
	 * 設定情報を一括してSetupDataから消去します．
	 * Keyの1行目以外は消去と共に，Initを実施します．
	 * @param keys キー
	 */
	public void removeInfos(Vector  keys) {
		for (int i = 0; i< keys.size(); i++) {
			String key = (String)keys.elementAt(i);
			if (SetupInfo.containsKey(key)) {
				SetupInfo.remove(key);
				// Only keys actually present are removed, and only those after the first
				// reinitialise their control.
				if (i > 0) {
				    ControlPanel cp = (ControlPanel) Ctrls.get(key);
				    cp.InitControl();
				}
			}
		}
	}
	/**
     * 設定情報をSetupDataに登録します．
     * @param key 設定Key
     * @param cont 設定情報
     */
	public void setInfo(String key, String cont) {
		SetupInfo.put(key, cont);
	}
	/**
	 * 指定設定Key の設定情報を消去します．
	 * @param key 設定Key名
	 */
	public void removeInfo(String key) {
		if (SetupInfo.containsKey(key)) {
			SetupInfo.remove(key);
		}
	}
	/**
     * 指定設定Key の設定情報を取得します．
     * @param key 設定Key
     * @return 設定Keyに登録されている情報．なければnull．
     */
	public String getInfo(String key) {
		// Returns null for an absent key, which Page and RadioPanel treat as "no answer yet".
		if (SetupInfo.containsKey(key)) {
			return (String)SetupInfo.get(key);
		}
		return null;
	}
	/**
	 * 全Vector 情報を取得します
	 * @return 全Key Vector
	 */
	public Vector getKeys() {
		return Keys;
	}

	/**
	 * Keyを重複なく登録します．
	 */
	public void setKey(String key) {
		if (key != null) {
			if (!isKeys.containsKey(key)) {
				Keys.add(key);
				isKeys.put(key, key);
			}
		}
	}
	/**
	 * コントロールに設定されたkey, ctrlを一括してtableに登録します．
	 */
	public void setControl(ControlPanel ctrl) {
		String key = ctrl.getKey();
		if (key != null) {
			setKey(key);
			Ctrls.put(key, ctrl);
		}
	}
	/**
	 * コントロールを得ます。
	 * @param key コントロールのKey
	 * @return コントロール
	 */
	public ControlPanel getControl(String key) {
		if (key != null) {
			// Looking up a control also registers its key in Keys as a side effect.
			setKey(key);
			return (ControlPanel)Ctrls.get(key);
		}
		return null;
	}
	/**
	 * Page に設定されたkeyを登録します．
	 */
	public void setPage(Page ctrl) {
		String key = ctrl.getKey();
		// A null key from a button or label page is ignored by setKey.
		setKey(key);
	}
}
