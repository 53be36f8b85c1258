/*
 * Prepares a file download for the session. The event's ScmFileObject is wrapped in a
 * ScmFileTempObject under the temp directory path, and its bytes are replaced with a
 * gzip-compressed copy when the request shows gzip support and the file has content. The wrapper
 * and a compressed-flag string are then stored as the "IndicateExcel" session output value. The
 * converter can be built from either a service controller or a helper bean.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.bean.SepHelperBean;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.GZipCom;
import jp.co.elravex.sprist.sep.comservice.view.DownloadFileViewObject;

public class IndicateExcelViewConverter extends SepViewConverter {

	/**
	 * コンストラクタ
	 */
	public IndicateExcelViewConverter(SepServiceController controller) {
		super(controller);
	}

	/**
	 * コンストラクタ
	 */
	public IndicateExcelViewConverter(SepHelperBean helperBean) {
		// Lets code that holds a SepHelperBean, rather than a SepServiceController, use the same
		// conversion.
		super(helperBean);
	}

	/**
	 * <PRE>
	 * ViewObjectを作成する。
	 * </PRE>
	 * @param request HttpServletRequest
	 * @param eventRslt Excel出力のイベント実行結果
	 * @throws SystemException
	 * @throws ApplicationException
	 * @throws IOException
	 */
	public void convert(HttpServletRequest request, ScmFileObject eventRslt)
	 throws SystemException, ApplicationException, IOException {
		// The request is read only by the gzip check, and all later steps work on the wrapper
		// built here, not on eventRslt directly.
		try{
			// 処理開始のログ出力
			startConvert();

			//--------------
			// データセット
			//--------------
			DownloadFileViewObject viewObject = new DownloadFileViewObject();
			// The wrapper is placed under the directory returned by DataGetCom.getTempDirPath().
			viewObject.objFile = new ScmFileTempObject(eventRslt, DataGetCom.getTempDirPath());

			//****************************************************
			// GZIP圧縮対応
			//****************************************************
			// ブラウザがGZIPをサポートしている場合
			if (DataCheckCom.isBrowserGzip(request)) {

				// Compression replaces the wrapper's bytes with the output of GZipCom.compress()
				// and takes the flag from gzipCom.getStrCompressedFlg(). An empty file skips
				// compression and gets "2", the same flag set when the browser lacks gzip support.
				if (viewObject.objFile != null && !viewObject.objFile.isEmpty()) {
					// 圧縮クラスを生成
					GZipCom gzipCom = new GZipCom(viewObject.objFile.getBytes());
					// ファイル(byte[])の圧縮
					viewObject.objFile.setFileData(gzipCom.compress());
					// 圧縮フラグ値の設定を行う
					viewObject.strCompressedFlg = gzipCom.getStrCompressedFlg();
				} else {
					// 圧縮対象ファイルが存在しない場合は、圧縮フラグを無効（2）とする。
					viewObject.strCompressedFlg = "2";
				}
			} else {
				// 圧縮フラグを無効（2）とする。
				viewObject.strCompressedFlg = "2";
			}

			// The key "IndicateExcel" is separate from the "RecieveXML" key written by the XML
			// view converters in this package.
			getScmSession().setSessionOutputValue("IndicateExcel", viewObject);

		} catch(Exception ee) {
			// Every exception from the body is handed to throwScmSystemException, and endConvert()
			// then runs from finally.
			throwScmSystemException(ee);
		} finally {
			// 処理終了のログ出力
			endConvert();
		}
	}
}
