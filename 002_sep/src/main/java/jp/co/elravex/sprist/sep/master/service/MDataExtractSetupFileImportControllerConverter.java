/*
 * Builds the controller object for a setup-file upload from a multipart request. convert sets the
 * request encoding, parses the multipart body, then fills in the file name, the uploaded file from
 * field "txtSETUP_FILE", the session id, the category code and the return flag. It also copies the
 * category code and return flag into a select-screen controller object stored in session input
 * under "MDataExtractImportSetupFileImport". Any exception goes to throwScmSystemException, and
 * endConvert always runs.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmMultipartFormData;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

//コントローラコンバータクラス
public class MDataExtractSetupFileImportControllerConverter extends SepControllerConverter
{
	//項目パラメータ型インスタンス
	ParameterCom paramCom;


	/*
		コントローラコンバータクラスのコンストラクタ。
		@param abstractService abstractService
	*/
	public MDataExtractSetupFileImportControllerConverter(SepServiceController abstractService)
	{
		super(abstractService);
	}


	/**
		MDataExtractSetupFileImportControllerObjectを作成する。
		@param  objRequest リクエスト
	*/
	public MDataExtractSetupFileImportControllerObject convert(HttpServletRequest objRequest) throws SystemException {

		//derivaryOBjectインスタンス
		MDataExtractSetupFileImportControllerObject derivalyObject = null;

		// The order matters: the servlet API ignores setCharacterEncoding once the body has been
		// read, so the encoding must be set before ScmMultipartFormData parses the request.
		try {
			//基本処理開始
			this.startConvert();

			//パラメータ型インスタンス生成
			paramCom = new ParameterCom();

			//コントローラオブジェクトを生成する
			derivalyObject = new MDataExtractSetupFileImportControllerObject();

			//文字コードを設定
			objRequest.setCharacterEncoding(paramCom.getUserCharEncoding());

			//マルチパートフォームを設定
			ScmMultipartFormData multipartFormData = new ScmMultipartFormData(objRequest);

			//アップロードファイルを取得
			ScmFileObject file = multipartFormData.getFile("txtSETUP_FILE");

			//デリバリオブジェクトのセットはここから--
			//strFILE_NAME ファイル名
			derivalyObject.strFILE_NAME = super.getMultipartFormParameter(multipartFormData,
						objRequest, "txtSETUP_FILE");

			//objFormatFile ファイル情報
			derivalyObject.objFormatFile = file;

			// The session is read through the inherited request field, not through the objRequest
			// argument.
			derivalyObject.strSessionID = this.request.getSession().getId();

			// Unlike the file name, these two hidden fields are read with getRequestParameter
			// rather than the multipart helper, and each passes through DataUtil.toString before
			// being stored.
			derivalyObject.txtDATA_EXTRACT_CATEGORY_CD = DataUtil.toString(this.getRequestParameter(objRequest, "hdnDATA_EXTRACT_CATEGORY_CD"));
			derivalyObject.hdnRETURN_FLG = DataUtil.toString(this.getRequestParameter(objRequest, "hdnRETURN_FLG"));
			// Only the category code and return flag go into this session object; the file and its
			// name stay in the returned controller object.
			MDataExtractSelectFileImportControllerObject objMDataExtractSelectFileImportControllerObject = new MDataExtractSelectFileImportControllerObject();
			objMDataExtractSelectFileImportControllerObject.hdnDATA_EXTRACT_CATEGORY_CD = derivalyObject.txtDATA_EXTRACT_CATEGORY_CD;
			objMDataExtractSelectFileImportControllerObject.hdnRETURN_FLG = derivalyObject.hdnRETURN_FLG;

			// セッション情報を格納します。
			this.getScmSession().setSessionInputValue("MDataExtractImportSetupFileImport", objMDataExtractSelectFileImportControllerObject);
		} catch(Exception e) {
			//共通例外処理で飛ばす。
			this.throwScmSystemException(e);
		}
		finally
		{
			//基本処理終了
			this.endConvert();
		}

		// By this point the session entry has already been written, so callers get both the object
		// and the session side effect.
		return derivalyObject;
	}
}
