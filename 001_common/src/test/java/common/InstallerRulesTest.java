/*
 * Exercises three rules the installer jobs depend on. Installer.isAction evaluates condition
 * strings against SetupData values. Installer.getInitData expands placeholders in definitions read
 * through a FileResourceBundle. ChangeFile.restore unpacks a zip with a path filter, a path mask
 * and text conversion. Each test builds its own SetupData, definition file or zip inside the
 * TemporaryFolder, so no test depends on another.
 */
package common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * インストーラの各ジョブが拠り所とする規則（条件式、定義値の展開、restoreの展開と変換）のテスト。
 */
public class InstallerRulesTest {

	/**
	 * JUnit creates this folder before each test and deletes it afterwards, so files from one test
	 * never reach another.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * 条件式：キーの真偽、リテラル、=／==／!／!=、&amp;、|、括弧。空の条件は偽。
	 */
	@Test
	public void conditions() {
		SetupData info = new SetupData();
		info.setInfo("A", "YES");
		info.setInfo("B", "NO");
		info.setInfo("K", "v");
		Installer inst = new Installer(info);
		// Worked case "(B|A)&K!w": B is NO (false) and A is YES (true), so the group is true; K is
		// v, not w, so K!w is true; the AND gives true. "M!=v" holds because the unset M never
		// equals v.
		for (String yes : new String[] {"A", "true", "K=v", "K == v", "A|B", "(B|A)&K!w", "M!=v"}) {
			assertTrue(yes, inst.isAction(yes));
		}
		for (String no : new String[] {"", "B", "M", "NO", "A&B", "K!v", "M=v", "B|(A&K=w)"}) {
			assertFalse(no, inst.isAction(no));
		}
	}

	/**
	 * 定義値の展開：{KEY} は設定値（未設定は空）、{条件,値,…} は最初に真となった条件の値。
	 * effect キーのないアクションは無条件に実行される（set が値を設定する）。
	 */
	@Test
	public void expansion() throws Exception {
		File def = tmp.newFile("def.properties");
		Files.write(def.toPath(), List.of("path={DIR}/lib", "pick={WIN,C:/sep,true,/opt/sep}", "gone={NONE}x",
				"put.function=set", "put.key=PUT", "put.value=done"));
		SetupData info = new SetupData();
		info.setInfo("DIR", "/srv");
		Installer inst = new Installer(info, new FileResourceBundle(new File(tmp.getRoot(), "def").getPath()));
		assertEquals("/srv/lib", inst.getInitData("path", null));
		// WIN is still unset here, so its condition fails and the next pair, true,/opt/sep, wins.
		assertEquals("/opt/sep", inst.getInitData("pick", null));
		assertEquals("x", inst.getInitData("gone", null));
		info.setInfo("WIN", "YES");
		// Setting WIN after the first lookup changes the answer, so each getInitData call reads
		// SetupData afresh.
		assertEquals("C:/sep", inst.getInitData("pick", null));
		assertTrue(inst.doAction("put"));
		assertEquals("done", info.getInfo("PUT"));
	}

	/**
	 * restore：filter の下だけを mask の下へ展開し、change.ext の拡張子のファイルだけ文字コードと改行を変換する。
	 */
	@Test
	public void restoreWithFilterMaskAndConversion() throws Exception {
		File zip = tmp.newFile("p.zip");
		try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(zip))) {
			put(z, "app/a.txt", "日本\r\n".getBytes("SJIS"));
			put(z, "app/b.bin", "x\r\n".getBytes());
			// apple/c.txt shares the prefix "app" without being under app/, so the lone web folder
			// shows the filter matches whole folder names.
			put(z, "apple/c.txt", "no".getBytes());
		}
		ChangeFile cf = new ChangeFile(zip.getPath(), "SJIS", "CRLF");
		cf.setFilter("app");
		cf.setMask("web");
		cf.setExts("txt");
		cf.setEnc("UTF-8");
		cf.setCRLF("LF");
		File dir = tmp.newFolder("out");
		assertTrue(cf.restore(dir.getPath()));
		assertEquals(List.of("web"), List.of(dir.list()));
		assertEquals("日本\n", Files.readString(new File(dir, "web/a.txt").toPath()));
		assertArrayEquals("x\r\n".getBytes(), Files.readAllBytes(new File(dir, "web/b.bin").toPath()));
		// CRLF から CR へは、単独の LF が混じっていてもすべての LF を除く。
		cf.setCRLF("CR");
		assertArrayEquals("a\rbc".getBytes(), cf.toCRLF("a\r\nb\nc".getBytes()));
	}

	private static void put(ZipOutputStream z, String name, byte[] data) throws Exception {
		z.putNextEntry(new ZipEntry(name));
		z.write(data);
		z.closeEntry();
	}
}
