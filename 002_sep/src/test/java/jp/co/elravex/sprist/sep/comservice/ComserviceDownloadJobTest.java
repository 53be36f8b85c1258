/*
 * Drives the download event and the file helper bean event the way the screens use them. An
 * attachment saved under the pattern/history folder is downloaded into a session view object, then
 * read through the bean, which returns its bytes and name. The bean keeps the temporary file when
 * told not to delete it and removes it otherwise, so a third read fails. A template from the
 * storage folder is also downloaded and compared byte for byte with the file on disk.
 */
package jp.co.elravex.sprist.sep.comservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import jp.co.elravex.sprist.sep.comservice.view.DownloadFileViewObject;
import jp.co.elravex.sprist.sep.JobTestSupport;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.bean.GetFileHelperBean;
import jp.co.elravex.sprist.sep.comservice.bean.GetFileHelperBeanParameter;
import jp.co.elravex.sprist.sep.comservice.event.DownloadFileComEvent;
import jp.co.elravex.sprist.sep.comservice.event.DownloadFileComEventResult;
import jp.co.elravex.sprist.sep.comservice.event.GetFileHelperBeanEvent;
import jp.co.elravex.sprist.sep.comservice.event.GetFileHelperBeanEventResult;
import jp.co.elravex.sprist.sep.comservice.service.*;
import jp.co.intra_mart.framework.system.exception.ApplicationException;

/**
 * 添付ファイル・テンプレートのダウンロード（DownloadFileCom／FileManagerCom）と、ダウンロード画面がバイトを取るファイル取得ヘルパービーン（GetFileHelperBean）を
 * ライセンスチェックの内側から動かすテスト。
 */
public class ComserviceDownloadJobTest extends JobTestSupport {

	/**
	 * Both the download event and the helper bean event are looked up under this application.
	 */
	private static final String APP = "sep_common";

	/**
	 * 添付ファイル（パターン・履歴・ファイル名）のダウンロード：一時ファイルに置かれ、ビーンがバイトと名前を返して一時ファイルを消すこと。
	 * 無いファイルは「ファイルが存在しません。」（戻り先付き）。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void attachmentDownloadAndFileBean() throws Exception {
		byte[] data = "見積の添付".getBytes(StandardCharsets.UTF_8);
		// Folder for pattern 1201, history 1; the attachment is written there so the download can
		// find it by name.
		String dir = DataGetCom.getInputFormAttachFilePath("1201", "1");
		new NetworkFileCom(dir + "/見積.txt").saveFile(data);
		AttachFileDownloadServiceController c = controller(AttachFileDownloadServiceController.class,
				"PTTN_NO", "1201", "HISTORY_NO", "1", "ATTACH_FILE_NAME", "見積.txt");
		DownloadFileViewObject view = download(c, new AttachFileDownloadControllerConverter(c).convert(c.getRequest()));
		// The file keeps its name, and the view's compressed flag is expected to be 2.
		assertEquals("見積.txt|2", view.objFile.getFileName() + "|" + view.strCompressedFlg);

		GetFileHelperBeanParameter param = new GetFileHelperBeanParameter();
		param.objFile = view.objFile;
		// With the no-delete flag on, the temporary file must survive this call, as the next read
		// shows.
		param.blnFileNotDeleteFlag = true;
		assertEquals("見積.txt", bean(param).strFileName);
		// With the flag off, this read returns the bytes and then removes the temporary file, so
		// the read after it fails.
		param.blnFileNotDeleteFlag = false;
		GetFileHelperBeanEventResult result = bean(param);
		assertEquals("見積.txt", result.strFileName);
		assertArrayEquals(data, result.byteFileData);
		try {
			bean(param);
			fail();
		} catch (ApplicationException e) {
			assertEquals("ファイルが存在しません。", e.getMessage());
		}

		// A missing file name, now with an error back target set, still fails with the same
		// message.
		c = controller(AttachFileDownloadServiceController.class, "PTTN_NO", "1201", "HISTORY_NO", "1", "ATTACH_FILE_NAME", "無い.txt",
				"ERROR_BACK_APPLICATION_ID", "sep_entrydatasearch", "ERROR_BACK_SERVICE_ID", "back_sid");
		try {
			download(c, new AttachFileDownloadControllerConverter(c).convert(c.getRequest()));
			fail();
		} catch (ApplicationException e) {
			assertEquals("ファイルが存在しません。", e.getMessage());
		}
	}

	/**
	 * テンプレートのダウンロード：テンプレートフォルダのファイルがそのまま渡ること。
	 *
	 * @throws Exception エラー
	 */
	@Test
	public void templateDownload() throws Exception {
		TemplateFileDownloadServiceController c = controller(TemplateFileDownloadServiceController.class, "FILE_NAME", "input_form_template.xls");
		DownloadFileViewObject view = download(c, new TemplateFileDownloadControllerConverter(c).convert(c.getRequest()));
		assertEquals("input_form_template.xls", view.objFile.getFileName());
		// The path is relative to the working directory, so the test has to run from the module
		// root.
		assertArrayEquals(Files.readAllBytes(Paths.get("storage/sprist/sep/template/input_form_template.xls")), view.objFile.getBytes());
		assertFalse(view.objFile.isEmpty());
	}

	/** ダウンロードジョブ：イベント、ViewConverter（セッションの"DownloadFile"）。 */
	private static DownloadFileViewObject download(SepServiceController c, DownloadFileComControllerObject co) throws Exception {
		// Creates the event from settings, sets its controller object and dispatches it; the view
		// converter then places the file in the session, where output reads it back under
		// DownloadFile.
		DownloadFileComEvent event = (DownloadFileComEvent) c.createSepEvent(APP, "DownloadFileCom", c);
		event.controllerObject = co;
		new DownloadFileComViewConverter(c).convert(c.getRequest(), ((DownloadFileComEventResult) dispatch(event)).objFile);
		return (DownloadFileViewObject) output("DownloadFile");
	}

	/** ファイル取得ヘルパービーン：ビーンのイベント（GetFileHelperBean）。 */
	private static GetFileHelperBeanEventResult bean(GetFileHelperBeanParameter param) throws Exception {
		GetFileHelperBean bean = new GetFileHelperBean();
		// The bean passes itself as the controller when creating its event.
		GetFileHelperBeanEvent event = (GetFileHelperBeanEvent) bean.createSepEvent(APP, "GetFileHelperBean", bean);
		event.beanParameter = param;
		return (GetFileHelperBeanEventResult) dispatch(event);
	}
}
