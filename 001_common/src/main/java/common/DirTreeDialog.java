/*
 * An AWT dialog for picking a directory from a JTree. The tree starts with a "My Computer" node
 * holding one node per file-system root. A node's subdirectories are read only when it is about to
 * expand, and the expansion is vetoed when there are none. OK and Cancel set Result and dispose of
 * the dialog. The caller then reads isOK and getDirectory, which builds the path by joining node
 * names from the selected node up to, but not including, the top node.
 */
package common;

import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;

/**
 * DirTreeDialog は、JTreeをDialogで表示する
 */
public class DirTreeDialog extends Dialog {
  Panel pnlDir = new Panel();
  /**
   * Created by TreeInit, which jbInit calls before attaching the expansion listener to it.
   */
  JTree DirTree;
  Button btnCancel = new Button();
  Button btnOK = new Button();
  /**
   * Stays false when the window is closed from its frame, so that reads as a cancel.
   */
  private boolean Result = false;

  public DirTreeDialog(Frame frame, String title, boolean modal) {
    super(frame, title, modal);
    // Enabling window events lets processWindowEvent receive the close request without a listener.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      jbInit();
      // The dialog is centred on frame as 300x300; a null frame, as from the no-argument
      // constructor, leaves the position unset.
      if (frame != null) {
        this.setBounds( frame.getBounds().x +
                       (frame.getBounds().width - 300) / 2,
                       frame.getBounds().y +
                       (frame.getBounds().height - 300) / 2, 300, 300);
      }
      this.setResizable(false);
      this.add(pnlDir);
      pack();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * コンストラクタ
   *
   */
  public DirTreeDialog() {
    this(null, "", false);
  }

  /**
   * コンストラクタ
   *
   * @param frame Frame       メインフレーム
   */
  public DirTreeDialog(Frame frame) {
    this(frame, "", false);
  }

  /**
   * コンストラクタ
   *
   * @param frame Frame       メインフレーム
   * @param modal boolean     モーダルかどうか
   */
  public DirTreeDialog(Frame frame, boolean modal) {
    this(frame, "", modal);
  }

  /**
   * コンストラクタ
   *
   * @param frame Frame       メインフレーム
   * @param title String      タイトル
   */
  public DirTreeDialog(Frame frame, String title) {
    this(frame, title, false);
  }

  /**
   * Componentの初期化
   *
   * @throws Exception
   */
  void jbInit() throws Exception {

    // Must come first: it creates DirTree, which is used further down in this method.
    TreeInit();

    // The buttons sit at y 260, below the scroll pane, which spans y 10 to 250.
    btnOK.setBounds(new Rectangle(60, 260, 70, 23));
    btnOK.setLabel("OK");
    btnOK.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnOK_actionPerformed(e);
      }
    });
    btnCancel.setBounds(new Rectangle(170, 260, 70, 23));
    btnCancel.setLabel("Cancel");
    btnCancel.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        btnCancel_actionPerformed(e);
      }
    });
    pnlDir.setLayout(null);
    pnlDir.setBounds(new Rectangle(0, 0, 300, 300));
    DirTree.addTreeWillExpandListener(new javax.swing.event.TreeWillExpandListener() {
      public void treeWillCollapse(TreeExpansionEvent e){
      }

      public void treeWillExpand(TreeExpansionEvent e) throws
          ExpandVetoException {
        DirTree_treeWillExpand(e);
      }
    });
    pnlDir.add(btnOK, null);
    pnlDir.add(btnCancel, null);
  }

  /**
   * 結果を報告する
   *
   * @return boolean
   */
  public boolean isOK() {
    return Result;
  }

  /**
   * ツリーの初期化
   */
  protected void TreeInit() {

    File[] files = File.listRoots();
    DefaultMutableTreeNode root = new DefaultMutableTreeNode("My Computer", true);

    for (int i = 0; i < files.length; i++) {
      DefaultMutableTreeNode drive = new DefaultMutableTreeNode(files[i].
          getPath(), true);
      root.add(drive);
    }
    // The true argument makes the tree decide leaf status by allowsChildren, so every drive and
    // directory node shows an expand handle before its contents are read.
    DirTree = new JTree(root, true);
    DirTree.setAutoscrolls(true);
    DirTree.setBorder(BorderFactory.createLoweredBevelBorder());
    JScrollPane scroll = new JScrollPane(DirTree);
    scroll.setBounds(new Rectangle(20, 10, 260, 240));

    pnlDir.add(scroll);
  }

  /**
   * Windowイベントを受け取る
   *
   * @param e WindowEvent
   */
  protected void processWindowEvent(WindowEvent e) {

    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      // Disposing here leaves Result unchanged.
      dispose();
    }
    super.processWindowEvent(e);
  }

  void btnOK_actionPerformed(ActionEvent e) {

    Result = true;
    dispose();
  }
  void btnCancel_actionPerformed(ActionEvent e) {

    Result = false;
    dispose();
  }

  /**
   * パスの取得
   *
   * @param node DefaultMutableTreeNode
   * @return String
   */
  String getFullPath(DefaultMutableTreeNode node) {

    String path = "";
    File f = null;

    // Walks up to the level-0 node, putting each name in front of the path built so far: a node
    // "src" under "work" under root "C:\" gives C:\work\src.
    while (node.getLevel() > 0) {
      f = new File(node.getUserObject().toString(), path);
      path = f.getPath();
      node = (DefaultMutableTreeNode) node.getParent();
    }
    return path;
  }

  /**
   * ファイルをツリーに追加する
   *
   * @param node DefaultMutableTreeNode
   */
  void addChild(DefaultMutableTreeNode node) {

    String path = getFullPath(node);
    File f = new File(path);
    File[] files = f.listFiles();

    // listFiles returns null when the path cannot be listed as a directory; the node is then left
    // as it is.
    if (files == null) {
      return;
    }
    // Old children are cleared and the model reloaded first, so expanding again does not duplicate
    // entries. Only directories are added back; plain files are skipped.
    node.removeAllChildren();
    DefaultTreeModel dm = (DefaultTreeModel) DirTree.getModel();
    dm.reload(node);

    for (int i = 0; i < files.length; i++) {
      if (files[i].isDirectory()) {
        DefaultMutableTreeNode child = new DefaultMutableTreeNode(files[i].
            getName(),
            true);
        node.add(child);
      }
    }
  }

  /**
   * 指定パスのノードの子をすべて取り除く
   *
   * @param path TreePath
   */
  void removeAllChildren(TreePath path) {

    DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.
        getLastPathComponent();
    while (node.getChildCount() > 0) {
      node.remove(0);
    }
  }


  /**
   * 選択されたディレクトリのパスを得る
   *
   * @return String
   */
  String getDirectory() {
    TreePath path = DirTree.getSelectionPath();

     // Returns "" when nothing is selected; selecting the "My Computer" node also gives "", since
     // the loop in getFullPath does not run for level 0.
     if (path == null)
      return new String("");
    
    DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.
         getLastPathComponent();
     return getFullPath(node);
    
  }

  void DirTree_treeWillExpand(TreeExpansionEvent e) throws ExpandVetoException {

    TreePath path = e.getPath();
    DefaultMutableTreeNode node =
        (DefaultMutableTreeNode) path.getLastPathComponent();
    // The top node's drive children already come from TreeInit, so only deeper nodes are listed
    // here.
    if (node.getLevel() > 0) {
      addChild(node);
    }

    // A directory with no subdirectories, or one that cannot be listed, ends up with no children,
    // so the expansion is refused rather than showing an empty open node.
    if (node.getChildCount() == 0) {
      throw new ExpandVetoException(e);
    }
  }

}
