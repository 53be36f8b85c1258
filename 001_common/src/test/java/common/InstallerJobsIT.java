/*
 * Runs the built installer jar as a user would, each job in a separate JVM fed through stdin. The
 * GUI test is the exception: it calls setup.main in the test JVM and drives its Swing frame. Each
 * test installs into a folder under the per-test temporary root, then checks that every entry of
 * payload.zip beside the jar exists there. Answer files are written and read in the jar's folder,
 * because the installer resolves the -s, -f and -i names against that folder.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.setup;

/**
 * インストーラの各ジョブを、ビルドしたjarとその横のpayload.zipで利用者と同じように動かすテスト。
 * 応答ファイル（-s、-f、-i）はインストーラのフォルダ（jarのフォルダ）からの相対名で渡す。
 */
public class InstallerJobsIT {

	/** ビルドしたインストーラのjar */
	private static final File JAR = new File(setup.class.getProtectionDomain().getCodeSource().getLocation().getPath());

	/**
	 * A new temporary root is created for each test method and removed afterwards, so install
	 * folders from different tests never clash.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * -version：版を表示して終了する。
	 */
	@Test
	public void version() throws Exception {
		assertTrue(run("", "-version").startsWith("Sample Installer 2.04"));
	}

	/**
	 * GUI：-p2 と DIR=… で確認ページから始め、Prevで戻ってフォルダを変え、Next、OKでインストールし成功ダイアログを出す。
	 * 画面（DISPLAY、ここではXvfb）がなければ行わない。
	 */
	@Test
	public void guiWizard() throws Exception {
		// Skips rather than fails when AWT is headless, so this test runs only under a display
		// such as xvfb-run.
		assumeFalse("no display: run under xvfb-run", GraphicsEnvironment.isHeadless());
		File first = new File(tmp.getRoot(), "gui1");
		File dir = new File(tmp.getRoot(), "gui2");
		setup.main(new String[] {"-p2", "DIR=" + first});
		SetupFrame frame = null;
		// setup.main has returned with the window up, so the wizard is found by scanning all
		// frames for a showing SetupFrame.
		for (Frame f : Frame.getFrames()) {
			if (f instanceof SetupFrame && f.isShowing()) frame = (SetupFrame) f;
		}
		assertTrue(shown(frame, JTextArea.class).getText().contains("[ Install folder ]\n" + first));
		click(frame.btnPrev);
		JTextField field = shown(frame, JTextField.class);
		assertEquals(first.getPath(), field.getText());
		// The text is changed on the event dispatch thread through invokeAndWait, so the new
		// folder is in place before Next is clicked.
		SwingUtilities.invokeAndWait(() -> field.setText(dir.getPath()));
		click(frame.btnNext);
		assertTrue(shown(frame, JTextArea.class).getText().contains(dir.getPath()));
		click(frame.btnOK);
		MesDialog mes = null;
		// The install finishes after the OK click returns, so this polls every 100 ms, at most 300
		// times (about 30 seconds), for a showing MesDialog.
		for (int i = 0; i < 300 && mes == null; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows()) {
				if (w instanceof MesDialog && w.isShowing()) mes = (MesDialog) w;
			}
		}
		assertEquals("Install Success!", mes.lblMes.getText());
		assertInstalled(dir);
	}

	/**
	 * -con：問い合わせ（定義の既定値を表示）、一覧、確認のあとインストールする。展開の失敗は失敗と表示する。
	 */
	@Test
	public void consoleInstall() throws Exception {
		File dir = new File(tmp.getRoot(), "con");
		// The input answers the folder prompt with dir and the confirmation with y. The expected
		// transcript still shows the definition default /opt/sprist in the prompt, although
		// another folder is typed.
		String out = run(dir + "\ny\n", "-con");
		assertTrue(out, out.contains("Install folder\nDefault[/opt/sprist]. (! = back)\n"
				+ "Settings:\n[ Install folder ]\n" + dir + "\n\nInstall now(y/n)?\n"));
		assertTrue(out, out.endsWith("Install succeeded.\n"));
		assertInstalled(dir);
		// 作れないフォルダ（ファイルの下）へは展開が失敗し、失敗を表示する。
		File file = tmp.newFile("con-file");
		// The parent of sub is a regular file, so the folder cannot be created. The process must
		// still exit with code 0, as run asserts, while printing the failure line.
		out = run(file + "/sub\ny\n", "-con");
		assertTrue(out, out.endsWith("Install failed.\n"));
	}

	/**
	 * -con -s：応答をインストーラのフォルダ（空白を含んでもよい）のファイルへ一行ずつ記録する。
	 */
	@Test
	public void recordAnswers() throws Exception {
		File dir = new File(tmp.getRoot(), "rec");
		run(dir + "\ny\n", "-con", "-s", "record-it.txt");
		assertEquals(List.of(dir.getPath(), "y"), Files.readAllLines(new File(JAR.getParentFile(), "record-it.txt").toPath()));
		// 空白を含むフォルダに置いたインストーラも、そのフォルダへ記録し、横の payload.zip を展開する。
		File space = tmp.newFolder("with space");
		// The copy sits in a folder whose name contains a space. This checks that the jar's own
		// folder is found and used both for the record file and for payload.zip.
		File jar = new File(space, JAR.getName());
		Files.copy(JAR.toPath(), jar.toPath());
		Files.copy(new File(JAR.getParentFile(), "payload.zip").toPath(), new File(space, "payload.zip").toPath());
		File dir2 = new File(tmp.getRoot(), "rec2");
		run(jar, dir2 + "\ny\n", "-con", "-s", "record-it.txt");
		assertEquals(List.of(dir2.getPath(), "y"), Files.readAllLines(new File(space, "record-it.txt").toPath()));
		assertInstalled(dir2);
	}

	/**
	 * -f：記録した応答を標準入力なしで再生し、KEY=VALUE の値（空の応答で残る値）へインストールする。
	 * 応答が途中で尽きれば中止する。
	 */
	@Test
	public void silentReplay() throws Exception {
		File dir = new File(tmp.getRoot(), "silent");
		Files.write(new File(JAR.getParentFile(), "replay-it.txt").toPath(), List.of("", "y"));
		// The first answer is empty, so the folder keeps the DIR value from the command line.
		// Stdin gets nothing because input is empty.
		String out = run("", "-f", "replay-it.txt", "DIR=" + dir);
		assertTrue(out, out.endsWith("Install succeeded.\n"));
		assertInstalled(dir);
		// 応答が y の前で尽きると（標準入力もない）中止する。
		Files.write(new File(JAR.getParentFile(), "replay-it.txt").toPath(), List.of(""));
		// Only the empty answer remains, so the confirmation is never answered. The installer
		// still exits with 0 and prints the cancel line.
		out = run("", "-f", "replay-it.txt", "DIR=" + dir);
		assertTrue(out, out.endsWith("Setup cancelled.\n"));
	}

	/**
	 * -i：ファイルの KEY=VALUE が既定値となり、空の応答でその値へインストールする。
	 */
	@Test
	public void presetAnswers() throws Exception {
		File dir = new File(tmp.getRoot(), "preset");
		Files.write(new File(JAR.getParentFile(), "preset-it.txt").toPath(), List.of("DIR=" + dir));
		// The empty first line accepts the default read from the preset file, and y confirms the
		// install.
		String out = run("\ny\n", "-con", "-i", "preset-it.txt");
		assertTrue(out, out.contains("Default[" + dir + "]"));
		assertInstalled(dir);
	}

	/** インストーラを別プロセスで起動し、入力を与えて、終了コード0と出力を得る。 */
	private static String run(String input, String... args) throws Exception {
		return run(JAR, input, args);
	}

	/** 指定のjarのインストーラを別プロセスで起動し、入力を与えて、終了コード0と出力を得る。 */
	private static String run(File jar, String input, String... args) throws Exception {
		// Uses the java launcher under the test JVM's own java.home, so the child runs on the same
		// runtime.
		List<String> cmd = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-jar", jar.getPath()));
		cmd.addAll(List.of(args));
		// stderr is merged into stdout, so error text appears both in the returned output and in
		// assertion messages.
		Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
		// Closing stdin after writing lets the installer see end of input once its answers run
		// out.
		try (OutputStream in = p.getOutputStream()) {
			in.write(input.getBytes());
		}
		// Reads until the process closes its output, before waitFor. The text also serves as the
		// failure message when the exit code is not 0.
		String out = new String(p.getInputStream().readAllBytes());
		assertEquals(out, 0, p.waitFor());
		return out;
	}

	/** payload.zip のすべての項目がフォルダに展開されたことを確かめる。 */
	private static void assertInstalled(File dir) throws IOException {
		try (ZipFile zip = new ZipFile(new File(JAR.getParentFile(), "payload.zip"))) {
			for (ZipEntry e : Collections.list(zip.entries())) {
				// Directory entries are checked too, since their names also resolve to paths under
				// dir.
				assertTrue(e.getName(), new File(dir, e.getName()).exists());
			}
		}
	}

	/** ボタンをマウスでクリックする（画面のボタンはクリックのイベントで動く）。 */
	private static void click(JButton b) throws Exception {
		// invokeAndWait delivers the event on the event dispatch thread and returns only after the
		// click listeners have run, so the next lookup sees the new page. The click is at (5,5)
		// with click count 1 and no modifiers.
		SwingUtilities.invokeAndWait(() -> b.dispatchEvent(
				new MouseEvent(b, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 1, false)));
	}

	/** 表示中の指定型のコンポーネントを探す。 */
	private static <T extends Component> T shown(Container c, Class<T> type) {
		// Depth-first search: each child is tested before its own children, and the first showing
		// match wins. Null means no such component is showing, which includes components on hidden
		// wizard pages.
		for (Component k : c.getComponents()) {
			if (type.isInstance(k) && k.isShowing()) return type.cast(k);
			if (k instanceof Container) {
				T t = shown((Container) k, type);
				if (t != null) return t;
			}
		}
		return null;
	}
}
