/*
 * A two-row panel with a title label above a combo box. addItem fills two lists side by side: the
 * combo box gets the visible labels and Combos gets the stored values at the same indexes, so a
 * selected index maps a label to its value. update selects the entry whose value equals the first
 * key's setting and writes that value through setInfos. A user selection writes its value the same
 * way. The combo box gets its bounds and its listener only when addItem is called.
 */
package common;

import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class ComboPanel extends ControlPanel {

    JLabel lblTitle = new JLabel();
    /**
     * ComboBox and Combos must stay the same length and order; index i in one pairs with index i
     * in the other.
     */
    JComboBox ComboBox;
    Vector Combos;
    /**
     * Created in the constructor but attached to the combo box only by addItem.
     */
    ItemListener is;

    /**
     * コンストラクタ
     *
     * @param fr JFrame         メインフレーム
     * @param text String       タイトル部分（左側）
     * @param info SetupData    コントロール情報
     * @param key String        キー
     */
    public ComboPanel(JFrame fr, String text, SetupData info, String key) {

        super(fr, info, key);
        try {
            Combos = new Vector();
            ComboBox = new JComboBox();
            is = new ItemListener(){
                public void itemStateChanged(ItemEvent e){
                   ComboBox_itemStateChanged(e);
                }
            };
            jbInit();
            lblTitle.setText(text);

        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Componentの初期化
     *
     * @throws Exception
     */
    private void jbInit() throws Exception {

        setBounds(0, 0, SetupData.Width, SetupData.RowHeight*2);
        lblTitle.setText("タイトルです");
        lblTitle.setBounds(new Rectangle(SetupData.RowOffset, 0, SetupData.ClientWidth, SetupData.CtrlHeight));

        this.add(lblTitle, null);
        this.add(ComboBox, null);

    }

    /**
     * ComboBoxに項目を追加する。
     *
     * @param combos 値のリスト
     * @param disps 表示項目リスト
     */
    public void addItem(String combos, String disps){

        StringTokenizer st, st2;
        String combo, disp;
        combos = combos.trim();
        disps  = disps.trim();
        st = new StringTokenizer(combos, ",");
        st2 = new StringTokenizer(disps, ",");

        // The value list decides how many items there are. Extra labels are ignored, and a missing
        // label falls back to the value itself: values "1,2,3" with labels "One,Two" give One,
        // Two, 3. Tokens are not trimmed, so "a, b" keeps the space before b.
        while(st.hasMoreTokens()){

            combo = st.nextToken();
            disp = combo;
            if(st2.hasMoreTokens()){
                disp = st2.nextToken();
            }
            ComboBox.addItem(disp);
            Combos.add(combo);
        }
        // The listener is attached after filling the box, so the automatic selection of the first
        // added item does not write a setting.
        ComboBox.addItemListener(is);
        ComboBox.setEditable(false);    //項目の追加はできないように
        InitPanel();
    }

    /**
     * 各コントロールの設定
     */
    public void update(){

        // With no items there is nothing to select, so nothing is written.
        if(Combos.size() == 0){
            return;
        }
        String cont = getInfo();
        String value;
        int idx = -1;       //初期は"-1"にしておく

        if (cont != null) {
            for(int i = 0;i < Combos.size(); i++){
                value = (String)Combos.elementAt(i);
                if (cont.equals(value)){
                    idx = i;
                    break;
                }
                else {
                    idx = -1;
                }
            }
        }
        // An unset or unknown value falls back to the first item, and that value is then written
        // back. For example, a stored "9" with values "1,2" selects index 0 and stores "1".
        if (idx == -1){
            idx = 0;
        }
        // If this changes the selection, the listener fires and writes the same value that the
        // next line writes.
        ComboBox.setSelectedIndex(idx);
        setInfos((String)Combos.elementAt(idx));

    }

    /**
     * ラベルと部品の位置を算出する。
     */
    public void InitPanel(){

        if (Combos.size() == 0){
            return;
        }

        ComboBox.setBounds(new Rectangle(SetupData.RowOffset, SetupData.RowHeight, SetupData.ClientWidth, SetupData.CtrlHeight));
    }
    void ComboBox_itemStateChanged(ItemEvent e){

        int idx = ComboBox.getSelectedIndex();
        // An index of -1 means nothing is selected, so nothing is written.
        if (idx > -1) {
            setInfos((String)Combos.elementAt(idx));
        }
    }

    public String getDispInfo() {

        String cont = getInfo();
        String value;

        // Returns the label of the stored value, or "" when there are no items or the value is
        // unset or not in the list.
        if (Combos.size() == 0){
            return "";
        }

        if (cont != null) {
            for(int i = 0;i < Combos.size(); i++){
                value = (String)Combos.elementAt(i);
                if (cont.equals(value)){
                    return (String)ComboBox.getItemAt(i);
                }
            }
            return "";
        }
        return "";
    }
}
