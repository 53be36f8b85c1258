/*
 * Maps the HTTP request of the setup data export screen into a
 * DataExportCorrectionControllerObject. It saves that object in the session under
 * "DataExportSelectFile", where DataExportCorrectionErrorAfterDisposalServiceController.check
 * reads it back. The request encoding is set from ParameterCom before any parameter is read,
 * because setting it later would not affect parameters already parsed. The uploaded file is parsed
 * from multipart data only when the import flag is "1".
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmMultipartFormData;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * SPRISTセットアップ用データ出力　コントローラコンバータ
 */
public class DataExportCorrectionControllerConverter extends SepControllerConverter {

	/**
	 * Replaced with a new ParameterCom on every convert call.
	 */
	ParameterCom paramCom;

	/**
	 * コンストラクタ
	 */
	public DataExportCorrectionControllerConverter(SepServiceController controller) {
		super(controller);
	}

	/**
	 * SPRISTセットアップ用データ出力画面用<br>
	 * リクエストデータをセットします。
	 * @param request HTTPリクエストオブジェクト
	 * @return DataExportCorrectionControllerObject
	 * @throws SystemException システム例外
	 */
	public DataExportCorrectionControllerObject convert(HttpServletRequest request) throws SystemException {

		DataExportCorrectionControllerObject ctrlObj = null;
		ScmFileObject cFile = null;
		String strFILE_NAME = "";
		try {
			startConvert();

			//共通パラメータの取得
			paramCom = new ParameterCom();

			//WebからのHTTPリクエスト情報からControllerObjectへマッピング
			ctrlObj = new DataExportCorrectionControllerObject();

			//request通信文字コードの設定
			request.setCharacterEncoding(paramCom.getUserCharEncoding());

			//仕様設定コード
			ctrlObj.hdnDATA_EXPORT_SETUP_CD = DataUtil.toString(super.getRequestParameter(request, "hdnDATA_EXPORT_SETUP_CD"));

			//登録表示区分
			ctrlObj.strImportFlg = DataUtil.toString(super.getRequestParameter(request, "hdnIMPORT_FLG"));

			// アップロードファイルを取得
			if(ctrlObj.strImportFlg.equals("1")){

				// アップロードファイルを取得
				ScmMultipartFormData mtp = new ScmMultipartFormData(request);
				// Reached only for flag "1". For any other flag, cFile stays null and strFILE_NAME
				// stays empty, and those values still go into the ScmFileTempObject and the file
				// name below.
				cFile = mtp.getFile("txtSETUP_FILE");
				strFILE_NAME = mtp.getFileName("txtSETUP_FILE");


			}
			// ファイル名
			ctrlObj.strFILE_NAME = strFILE_NAME;

			// 形式ファイル
			ctrlObj.objFormatFile = new ScmFileTempObject(cFile, DataGetCom.getTempDirPath());

			// セッションID
			ctrlObj.strSessionID = this.request.getSession().getId();

			// スコープコントローラクラスへセッション情報をセット
			this.getScmSession().setSessionInputValue("DataExportSelectFile",ctrlObj);

		} catch (Exception e) {
			// Any failure, including an unsupported encoding name, goes to
			// throwScmSystemException.
			throwScmSystemException(e);
		} finally {
			endConvert();
		}
		return ctrlObj;
	}

}
