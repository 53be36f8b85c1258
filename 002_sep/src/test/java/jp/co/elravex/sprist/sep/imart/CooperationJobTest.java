/*
 * Checks the cooperation steps that run after final approval (PDF creation, document manager,
 * bulletin board, QuickBinder), and checks the switch for present-request cooperation.
 * gatesAreShut dispatches real BPW events built by bpwEvent. The other tests call, in order, the
 * same methods the business classes call once their gate opens. All tests share the system
 * parameter table: setParameter writes a row and reloads ParameterCom, and each change is put back
 * to its shipped value in a finally block so that later tests see shipped settings. Stored
 * attachment bytes are read back from disk under the storage.root property.
 */
package jp.co.elravex.sprist.sep.imart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

import jp.co.elravex.sprist.sep.JobTestSupport;
import jp.co.elravex.sprist.sep.common.event.SepBpwEvent;
import jp.co.elravex.sprist.sep.comobject.QbsXLogDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MakePdfManager;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.SepLicenseManager;
import jp.co.elravex.sprist.sep.imart.dao.QuickBinderCooperationDAOIF;
import jp.co.elravex.sprist.sep.imart.event.PdfCreateBiz;
import jp.co.elravex.sprist.sep.imart.event.QuickBinderCooperationBiz;
import jp.co.elravex.sprist.sep.startpack.StartPackCooperation;
import jp.co.elravex.sprist.sep.startpack.StartPackCooperationBulletinEntryResult;
import jp.co.elravex.sprist.sep.startpack.StartPackCooperationDocumentEntryResult;
import jp.co.elravex.sprist.sep.startpack.StartPackCooperationIF;
import jp.co.elravex.sprist.sep.startpack.ver5.StartPackCooperationVer5;
import jp.co.elravex.sprist.sep.startpack.ver6.StartPackCooperationVer6;
import jp.co.elravex.sprist.sep.startpack.ver7.StartPackCooperationVer7;
import jp.co.elravex.sprist.sep.presentrequest.PresentRequestCommon;
import jp.co.elravex.sprist.sep.presentrequest.PresentRequestCooperationManager;
import jp.co.intra_mart.framework.base.data.DataAccessController;
import jp.co.intra_mart.framework.base.data.DataManager;
import jp.co.intra_mart.framework.base.event.EventManager;
import jp.co.intra_mart.framework.base.util.UserInfo;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.quickbinder.api.common.tools.GetIdentifier;
import jp.co.quickbinder.api.document.RegistDoc;
import jp.co.quickbinder.api.file.UploadFile;

/**
 * 最終承認後の連携（PDF作成・文書管理・掲示板・クイックバインダ）とプレゼント依頼連携の切替えのテスト。<br>
 * 連携の入口（パラメータ・製品の有無）が閉じていることを示し、入口の先の処理は、入口が開いたときにコードが呼ぶとおりに呼んで確かめます。
 */
public class CooperationJobTest extends JobTestSupport {

	/**
	 * Event keys of the four cooperation steps under application "sep_bpw". They are spelled
	 * exactly as the event configuration expects.
	 */
	private static final String[] STEPS = {"PdfCreate", "DocumentManagerCooperation", "BulletinBoradSysCooperation", "QuickBinderCooperation"};

	/**
	 * 出荷時のパラメータ（21・22・23＝利用しない）では4つの連携はどれも案件を読まずに終わり、
	 * スタートパック連携を利用するにしてもスタートパックがないため文書・掲示は登録されず、
	 * クイックバインダ連携を利用するにしてもバージョンが7.2でないため止まり（E-01-024）、
	 * PDF作成はPDF変換オプションがないため止まる（E-01-013）。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void gatesAreShut() throws Exception {
		// Only a non-null result without an exception is checked, because with shipped parameters
		// each step returns before reading the entry.
		for (String step : STEPS) {
			assertTrue(dispatch(bpwEvent(step)) != null);
		}
		// Parameter 22 is turned on only for this block, and the finally block restores "2" even
		// when an assertion fails.
		setParameter("22", "1");
		try {
			// A null cooperation object for group "default" is what keeps the two dispatches below
			// from registering anything.
			assertNull(StartPackCooperation.getStartPackCooperation("default"));
			assertTrue(dispatch(bpwEvent("DocumentManagerCooperation")) != null);
			assertTrue(dispatch(bpwEvent("BulletinBoradSysCooperation")) != null);
		} finally {
			setParameter("22", "2");
		}
		setParameter("23", "1");
		try {
			// The dispatch must throw; fail() catches the case where it returns normally. The
			// version message is carried by the cause, not by the SystemException itself.
			dispatch(bpwEvent("QuickBinderCooperation"));
			fail();
		} catch (SystemException e) {
			assertEquals("対応していないQuickBinderのバージョンです。", e.getCause().getMessage());
		} finally {
			setParameter("23", "2");
		}
		// The QuickBinder version is reported as an empty string, which does not match the
		// supported version, so the step throws as shown above.
		assertEquals("", QuickBinderCooperationBiz.getQuickBinderVersion());
		// The PDF license product is not installed, which is the condition that ends the PDF step
		// with E-01-013.
		assertFalse(SepLicenseManager.getLicenseProductSepMakePdf().isInstall());
		assertEquals("現在ご契約いただいていない機能です。", DataGetCom.getMessage("sprist.sep.E-01-013", null, null));
	}

	/**
	 * PDF作成：入口の先の最初の手順（PDF変換モジュールの確認）が変換モジュールなしと答え、PdfCreateBizはE-01-007で終わる。
	 * 押印の日付（和暦）は承認日の元号で書かれる（2024年はR6）。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void pdfStepEndsInMissingModule() throws Exception {
		// This check comes first past the license gate; a false result here is what ends
		// PdfCreateBiz with E-01-007.
		assertFalse(MakePdfManager.getMakePdfCom().checkPDFModule());
		assertEquals("PDF変換モジュールが設定されていません。", DataGetCom.getMessage("sprist.sep.E-01-007", null, null));
		// With format code "02" the result uses dot separators and zero-padded month and day after
		// the era letter and era year.
		assertEquals("R6.05.07", new PdfCreateBiz(bpwEvent("PdfCreate")).getDateString("2024/05/07 10:00:00", "02"));
	}

	/**
	 * スタートパック5・6・7：文書（帳票と添付）と掲示（添付）をファイルとともに登録する（Document/BulletinBoradSysCooperationBizの呼び方）。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void startPackVersionsRegisterDocumentAndBulletin() throws Exception {
		// Only F5 gets a folder-inclusion row (itself as parent, depth 0), and the final query
		// also looks only at F5.
		rows("INSERT INTO ispdocm_folder_inclusion (folder_cd, parent_folder_cd, depth) VALUES (?, ?, 0)", "F5", "F5");
		StartPackCooperationIF[] versions = {new StartPackCooperationVer5("default"), new StartPackCooperationVer6("default"),
				new StartPackCooperationVer7("default")};
		for (StartPackCooperationIF version : versions) {
			// Every simple name is "StartPackCooperation" (20 chars) plus "Ver" (3) plus a digit,
			// so substring(23) yields the digit. For example, StartPackCooperationVer6 gives
			// folder "F6".
			String folder = "F" + version.getClass().getSimpleName().substring(23);
			// Two file names give two file codes, with physical names in the same order. The saves
			// below depend on index 0 being P1.xls and index 1 being the attachment.
			StartPackCooperationDocumentEntryResult doc = version.entryDocument(folder, "notes接頭辞申請P1_帳票", "notes外部情報",
					new ArrayList<String>(Arrays.asList("P1.xls", "添付.txt")), "sepadmin", "管理者", "2026/12/12|10:00:00");
			assertEquals(2, doc.aryFileCd.size());
			// The document code and folder from the entry must be passed back, so each file is
			// stored against the document just registered.
			version.saveDocumentAttachedFile(doc.strDocumentCd, folder, (String) doc.aryFileCd.get(0),
					(String) doc.aryPhysicalFileName.get(0), new byte[] {1, 2});
			version.saveDocumentAttachedFile(doc.strDocumentCd, folder, (String) doc.aryFileCd.get(1),
					(String) doc.aryPhysicalFileName.get(1), new byte[] {3});
			StartPackCooperationBulletinEntryResult bulletin = version.entryBulletinInfo("C1", "表題", "内容",
					new ArrayList<String>(Arrays.asList("添付.txt")), "sepadmin", "管理者", "2026/12/12|10:00:00");
			// The bulletin is saved under the same category code "C1" that it was entered with.
			version.saveBullentinAttachedFile("C1", bulletin.strBulletinInfoCd, (String) bulletin.aryFileCd.get(0),
					(String) bulletin.aryPhysicalFileName.get(0), new byte[] {3});
			// Files are found by physical name anywhere under the start-pack directory, so this
			// check does not depend on each version's folder layout.
			assertArrayEquals(new byte[] {1, 2}, stored((String) doc.aryPhysicalFileName.get(0)));
			assertArrayEquals(new byte[] {3}, stored((String) doc.aryPhysicalFileName.get(1)));
			assertArrayEquals(new byte[] {3}, stored((String) bulletin.aryPhysicalFileName.get(0)));
			System.out.println(version.getClass().getSimpleName() + ": document " + doc.strDocumentCd + " files "
					+ doc.aryPhysicalFileName + ", bulletin " + bulletin.strBulletinInfoCd + " files " + bulletin.aryPhysicalFileName);
		}
		// Only one row is expected: each version writes to its own folder (F5, F6, F7), and the
		// query is limited to F5. As the expected value shows, rows returns each row's columns
		// joined by "|".
		assertEquals(Arrays.asList("F5|notes接頭辞申請P1_帳票|notes外部情報|1"),
				rows("SELECT folder_cd, document_name, notes, exist_flag FROM ispdocm_document WHERE folder_cd = ?", "F5"));
	}

	/**
	 * クイックバインダ：入口の先の手順（ログ、識別名、アップロード、文書登録）をQuickBinderCooperationBizの呼び方で。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void quickBinderRegistersDocumentAndWritesLog() throws Exception {
		// The controller is released in the finally block, so the DAO's connection is not kept
		// open when any step throws.
		DataAccessController controller = DataManager.getDataManager().getDataAccessController();
		try {
			QuickBinderCooperationDAOIF dao = (QuickBinderCooperationDAOIF) controller.getDAO("sep_imart", "QuickBinderCooperation", "default");
			// One log object is written twice; only the comment changes between the start entry
			// and the end entry.
			QbsXLogDAOObject log = new QbsXLogDAOObject();
			log.strLOGDATE = "2026/12/12 10:00:00";
			log.bdecLOGTYPE = BigDecimal.valueOf(2L);
			log.strUSERNAME = "管理者QB";
			log.strLOGCOMMENT = "登録開始";
			dao.insertQbsXLogV72(log, new ParameterCom().getGroupUseDB());
			GetIdentifier identifier = new GetIdentifier();
			// exec must succeed before the identifier is used. The same identifier names the
			// uploaded bytes and is then given to registDoc as the document's file reference for
			// P1.xls.
			assertTrue(identifier.exec());
			// The storage path is the login group "default" placed between two message-resource
			// values.
			String storage = DataGetCom.getMessage("sprist.sep.folder_storage_ex_qbs", null, null) + "default"
					+ DataGetCom.getMessage("sprist.sep.folder_storage_ex_qbs_bk", null, null);
			assertTrue(new UploadFile().uploadFile(storage, identifier.getRetIdentifier(), new byte[] {7}));
			assertTrue(new RegistDoc().registDoc("sepadmin", "DB1", "T1", null, new Date(), null, "1", "0", null, null, null,
					new String[] {"COL1"}, new String[] {"値"}, new String[] {"1"}, null, null, null,
					new String[] {identifier.getRetIdentifier()}, new String[] {"P1.xls"}, new String[] {" "}, new int[] {0}, new int[] {1}));
			log.strLOGCOMMENT = "登録終了";
			dao.insertQbsXLogV72(log, new ParameterCom().getGroupUseDB());
		} finally {
			controller.release();
		}
		// Filtering on the test's own user name isolates these rows, and ordering by logid puts
		// the start entry before the end entry.
		assertEquals(Arrays.asList("2|登録開始", "2|登録終了"),
				rows("SELECT logtype, logcomment FROM qbs_x_log WHERE username = ? ORDER BY logid", "管理者QB"));
	}

	/**
	 * プレゼント依頼連携：パラメータ08が利用しない（出荷時）ならインスタンスはなく、呼出し側は連携しない分岐をとる
	 * （承認後処理のAfterDisposalBizは申請（承認状態01）でもプレゼント依頼状況を更新しない：AfterApprovalJobTestの各申請がこの分岐を通る）。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void presentRequestSwitchedOffByParameter08() throws Exception {
		// With parameter 08 at its shipped value the manager returns null, which callers read as
		// "no cooperation". After switching to "1" an instance appears.
		assertNull(new PresentRequestCooperationManager().getInstance());
		setParameter("08", "1");
		try {
			assertTrue(new PresentRequestCooperationManager().getInstance() instanceof PresentRequestCommon);
		} finally {
			setParameter("08", "2");
		}
	}

	/**
	 * スタートパックの保存先（/sprist/sep/startpack/）に保存されたファイルの内容。
	 */
	private static byte[] stored(String physicalName) throws Exception {
		// try-with-resources closes the directory stream from Files.walk. get() throws
		// NoSuchElementException when no file matches, so a missing file fails the test. When
		// names repeat, walk order decides which file is read.
		try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(Paths.get(System.getProperty("storage.root"), "sprist/sep/startpack"))) {
			return Files.readAllBytes(files.filter(f -> f.getFileName().toString().equals(physicalName)).findFirst().get());
		}
	}

	/**
	 * Every step gets the same fixed workflow context, so differences in outcome come only from
	 * parameters and installed products.
	 */
	private static SepBpwEvent bpwEvent(String key) throws Exception {
		SepBpwEvent event = (SepBpwEvent) EventManager.getInstance().createEvent("sep_bpw", key, new UserInfo("sepadmin", "default"));
		event.setLoginUserCd("sepadmin");
		event.setLoginGroupCd("default");
		event.setWfStatus("11");
		event.setProcessDefCd("NO_DEF");
		event.setVersionCd("1");
		event.setProcessCd("NO_PROCESS");
		event.setApprovalUser("sepadmin");
		event.setApprovalStatus("02");
		event.setPetitionFlg("0");
		return event;
	}

	/**
	 * ParameterCom.setParameter runs after the update so that the new value is picked up by code
	 * that reads parameters through ParameterCom.
	 */
	private static void setParameter(String cd, String value) throws Exception {
		rows("UPDATE SEP_M_SYS_PARAMETER SET SYS_PARAMETER_VALUE = ? WHERE SYS_PARAMETER_CD = ?", value, cd);
		new ParameterCom().setParameter();
	}
}
