/*
 * Holds one page of the setup screen: a list of ControlPanels placed at absolute positions.
 * InitPanel first runs the page's before-actions through an Installer, once only. It then marks
 * each panel as needed or not by its isEffect condition and hides those that are not needed. The
 * rest are stacked top to bottom and centred vertically, and each loads its value through
 * InitControl before it is shown. doAfterAction runs the after-actions string. InitPanel returns
 * false when the page has no panels or none applies.
 */
package common;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JPanel;

public class DefaultPanel extends JPanel {

    public final static Dimension panelSize = new Dimension(SetupData.Width, SetupData.Height);
    public final static Point panelPoint = new Point(10, 0);
    public final static Rectangle panelRect = new Rectangle(panelPoint,
        panelSize);

    public Vector panels = new Vector();
    /**
     * The before-actions, run by the first InitPanel call and then cleared; null means none.
     */
    private String actions = null;
    /**
     * The after-actions, run on every doAfterAction call.
     */
    private String actions2 = null;
    FileResourceBundle frb = null;
    SetupData Info = null;

    /**
     * コンストラクタ
     *
     * @param info SetupData
     * @param rb FileResourceBundle
     * @param value String
     * @param value2 String
     */
    public DefaultPanel(SetupData info, FileResourceBundle rb, String value,
                        String value2) {

        try {
            Info = info;
            frb = rb;
            actions = value;
            actions2 = value2;
            jbInit();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        this.setLayout(null);
        this.setSize(panelSize);
        this.setBounds(panelRect);
    }

    /**
     * @param pnl ControlPanel
     */
    public void addPanel(ControlPanel pnl) {
        // The panel goes into both the layout list and the Swing container; the order of calls is
        // the top-to-bottom display order.
        panels.add(pnl);
        add(pnl);
    }

    /**
     * パネルの初期化
     *
     * @return boolean
     */
    public boolean InitPanel() {

        // An empty page returns before the before-actions are run.
        if (panels.size() == 0) {
            return false;
        }

        Vector Ctrls = new Vector();
        int offset = 0;
        if (actions != null) {

            Installer inst = new Installer(Info, frb);
            try {
                inst.doActions(actions);
            }
            catch (IOException ex1) {
            }
            // Cleared even if doActions threw, so later InitPanel calls do not repeat the actions.
            actions = null;
        }

        /**
         *  どこのフレームに必要かを設定する。
         */
        for (int i = 0; i < panels.size(); i++) {

            ControlPanel pnl = (ControlPanel) panels.elementAt(i);

            if (pnl.isEffect() == true) {

                Ctrls.add(pnl);
                offset += pnl.getHeight();
                pnl.setNeed(true);

            }
            else {

                pnl.setVisible(false);
                pnl.setNeed(false);
            }
        }
        if (Ctrls.size() == 0) {
            return false;
        }

        // 高さ
        if (offset > panelRect.height) {
            offset = 0;
        }
        else {
            offset = (panelRect.height - offset) / 2;
        }

        for (int i = 0; i < Ctrls.size(); i++) {

            ControlPanel pnl = (ControlPanel) Ctrls.elementAt(i);

            pnl.getBounds();
            pnl.setLocation(0, offset);
            // Each panel loads its current value after it is placed and before it is made visible.
            pnl.InitControl();
            offset += pnl.getHeight();
            pnl.setVisible(true);
        }

        return true;
    }
    /**
     * 後処理のアクションを実行する
     */
    public void doAfterAction() {

        if (actions2 != null) {
            Installer inst = new Installer(Info, frb);
            try {
                inst.doActions(actions2);
            }
            catch (IOException ex2) {
            }
        }
    }
}
