/*
 * A one-row panel holding a single centred button that runs a fixed action string. Each press
 * builds an Installer from the shared SetupData and resource bundle and hands it that string. The
 * panel has no control to refresh. Because it is built with no keys, its display text is always an
 * empty string.
 */
package common;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;

public class ButtonPanel
    extends ControlPanel {
  JButton btnAction = new JButton();

  private FileResourceBundle frb;

  private String Actions;

  /**
   * コンストラクタ
   *
   * @param fr JFrame
   * @param text String
   * @param info SetupData
   * @param rb FileResourceBundle
   * @param actions String
   */
  public ButtonPanel(JFrame fr, String text, SetupData info,
                     FileResourceBundle rb, String actions) {

    super(fr, info);
    try {
      frb = rb;
      Actions = actions;
      btnAction.setText(text);
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    setBounds(0, 0, SetupData.Width, SetupData.RowHeight*1);
    // The button fills the middle quarter of the row: x is 3/8 of Width and its width is Width/4,
    // so a Width of 400 gives x 150 and width 100.
    btnAction.setBounds(new Rectangle(SetupData.Width*3/8, 0, SetupData.Width/4, SetupData.CtrlHeight));
    btnAction.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnAction_actionPerformed(e);
      }
    });
    add(btnAction, null);
  }

  void btnAction_actionPerformed(ActionEvent e) {

    // A new Installer is built on every press.
    Installer inst = new Installer(Info, frb);
    try {
      inst.doActions(Actions);
    }
    catch (Exception ex) {
    }
  }

  // Empty
  protected void update() {}

  public String getDispInfo() {

    // The keyless constructor leaves Keys empty, so getInfo() is null here and the method returns
    // "".
    String cont = getInfo();
    if (cont == null) {
      return new String("");

    }
    return cont;
  }
}
