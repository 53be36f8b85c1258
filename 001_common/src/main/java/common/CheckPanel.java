/*
 * A one-row panel with a check box bound to the panel's keys. When update runs it ticks the box if
 * the first key holds "YES" or "true". When the user toggles the box, "YES" or "NO" is written to
 * every key through setInfos. InitControl raises isUpdate around update, so the listener ignores
 * the selection changes that update itself makes.
 */
package common;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JFrame;

public class CheckPanel extends ControlPanel {
    JCheckBox chkCheck = new JCheckBox();

    /**
     *　コンストラクタ
     *
     * @param fr JFrame         メインフレーム
     * @param text String       タイトル名
     * @param info SetupData    コントロールデータ
     * @param key String        キー
     */
    public CheckPanel(JFrame fr, String text, SetupData info, String key) {

        super(fr, info, key);
        try {
            jbInit();
            // The text is set after jbInit because jbInit writes a placeholder label.
            chkCheck.setText(text);
            setKeyType(true);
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

        chkCheck.setText("jCheckBox1");
        chkCheck.setActionCommand("actCheck");
        chkCheck.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                chkCheck_itemStateChanged(e);
            }
        });
        this.setBounds(0, 0, SetupData.Width, SetupData.RowHeight);
        chkCheck.setBounds(SetupData.RowOffset, 0, SetupData.ClientWidth, SetupData.CtrlHeight);
        this.add(chkCheck, null);
    }

    @Override
    public void update() {

        String info = getInfo();

        if (info == null){
            chkCheck.setSelected(false);

        } else if(info.equals("YES") || info.equals("true")) {
            chkCheck.setSelected(true);

        } else {
            chkCheck.setSelected(false);
        }

    }

    void chkCheck_itemStateChanged(ItemEvent e) {

        // 初期化時は処理しない
        if(isUpdate) return;

        if(chkCheck.isSelected()){
            setInfos("YES");
        }
        else {
            setInfos("NO");
        }
    }

    public String getDispInfo() {

        String cont = getInfo();
        if (cont == null){
            return "NO";
        }
        // "true" is shown as "YES"; a missing value or any other value is shown as "NO".
        if (cont.equals("YES") || cont.equals("true")){
            return "YES";
        }

        return "NO";
    }
}
