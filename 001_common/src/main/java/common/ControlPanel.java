/*
 * The base for the setting-control panels. It holds the setting keys, the shared SetupData, and an
 * Installer on the same data that judges the condition string set by addEffect. That judgement,
 * isEffect, decides whether the panel is shown. Single-value reads and writes use only the first
 * key, while setInfos and removeInfos act on the whole key list. Subclasses implement update,
 * which loads the control from the settings, and getDispInfo for display text. InitControl sets
 * isUpdate while update runs, so listeners can skip changes made by update.
 */
package common;

import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;

abstract public class ControlPanel extends JPanel {
    protected SetupData Info;
    protected JFrame frame;
    /**
     * Keys in the order of the comma-separated string; the first is the one used for single-value
     * access.
     */
    protected Vector Keys = new Vector();
    /**
     * Stays empty until addEffect is called and is passed to isAction exactly as stored.
     */
    private String Effect = "";
    private Installer Inst;
    private boolean need;
    private boolean keyType;
    /**
     * True only while InitControl is running update.
     */
    protected boolean isUpdate = false;

    /**
     * コンストラクタ
     *
     * @param fr JFrame      メインフレーム
     * @param info SetupData コントロール情報
     * @param keys String    キー
     */
    public ControlPanel(JFrame fr, SetupData info, String keys) {
        try {
            frame = fr;
            Info = info;
            need = false;
            addVector(Keys, keys);
            // Only the keyed constructor registers the panel with the SetupData.
            Info.setControl(this);
            Inst = new Installer(Info);
            keyType = false;
            jbInit();

        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * コンストラクタ
     *
     * @param fr JFrame      メインフレーム
     * @param info SetupData コントロール情報
     */
    public ControlPanel(JFrame fr, SetupData info) {
        try {
            frame = fr;
            Info = info;
            need = false;
            // A keyless panel has no first key, so getInfo returns null and setInfo and removeInfo
            // do nothing.
            Keys.removeAllElements();
            Inst = new Installer(Info);
            jbInit();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * 必要化のSet
     *
     * @param bol 必要化
     */
    public void setNeed(boolean bol) {

        need = bol;
    }

    /**
     * 必要化のGet
     *
     * @return 必要化
     */
    public boolean isNeed() {

        return need;
    }

    /**
     * キータイプのSet
     *
     * @param bol キータイプ
     */
    public void setKeyType(boolean bol) {

        keyType = bol;
    }

    /**
     * キータイプのGet
     *
     * @return キータイプ
     */
    public boolean isKeyType() {

        return keyType;
    }

    /**
     * 先頭のキーを得る
     *
     * @return String 一つ目の設定フィールド
     */
    public String getKey() {

        if (Keys.size() > 0){
            return (String) Keys.elementAt(0);
        }
        return null;
    }

    /**
     * 設定値を得る（1つ）
     *
     * @return String 設定値
     */
    protected String getInfo() {

        String key = getKey();
        if (key != null){
            return Info.getInfo(key);
        }
        return null;
    }

    /**
     *　値の追加
     * @param list Vector
     * @param keys String
     */
    protected void addVector(Vector list, String keys) {

        // Existing entries are replaced. Empty fields are skipped and tokens are not trimmed:
        // "a,,b" gives [a, b], and " a, b " gives [a, " b"]. An empty string leaves no keys.
        list.removeAllElements();
        keys = keys.trim();
        StringTokenizer st = new StringTokenizer(keys, ",");
        while (st.hasMoreTokens()) {
            list.add(st.nextToken());
        }
    }

    /**
     * 有効条件を設定する
     *
     * @param keys String
     */
    public void addEffect(String keys) {

        Effect = keys;
    }

    private void jbInit() throws Exception {
        this.setLayout(null);
    }

    /**
     * 設定値を格納する（1つ）
     *
     * @param cont String　設定値
     */
    public void setInfo(String cont) {

        String key = getKey();
        if (key != null){
            Info.setInfo(key, cont);
        }
    }

    /**
     * 設定値を格納する
     *
     * @param cont String　設定値
     */
    public void setInfos(String cont) {

        Info.setInfos(Keys, cont);
    }

    /**
     * 設定値を削除する（1つ）
     */
    public void removeInfo(){

        String key = getKey();
        if (key != null){
            Info.removeInfo(key);
        }
    }

    /**
     * 設定値を削除する
     */
    public void removeInfos(){

        Info.removeInfos(Keys);
    }

    /**
     * 有効条件を満たすかを判断する
     *
     * @return boolean
     */
    public boolean isEffect() {
        // The condition is read at each call, so an addEffect made after construction takes
        // effect.
        return Inst.isAction(Effect);
    }

    /**
     * 各コントロールの設定
     */
    abstract protected void update();

    /**
     * 子クラスでの設定処理
     */
    public void InitControl(){

        // The flag is set only around update so subclass listeners can tell programmatic changes
        // from user ones.
        isUpdate = true;
        this.update();
        isUpdate = false;
    }

    abstract public String getDispInfo();
}
