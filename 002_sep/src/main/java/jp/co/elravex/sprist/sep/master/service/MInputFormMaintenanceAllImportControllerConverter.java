/*
 * Builds the controller object for the combined import of an input form, a setup file and any
 * number of table files from one multipart request. convert sets the request encoding, parses the
 * body, and reads the two hidden flags, the session id, and the files under "txtFORMAT_FILE" and
 * "txtSETUP_FILE". It then reads hdnTBL_FILE_COUNT and fills an array of that many table-file
 * holders from "txtTBL_FILE0" upward. The hdnRETURN_FLG value is stored as session attribute
 * "InPutEntryReturnFlg". Any exception, including a bad count, goes to throwScmSystemException,
 * and endConvert always runs.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmMultipartFormData;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

//コントローラコンバータクラス
public class MInputFormMaintenanceAllImportControllerConverter extends SepControllerConverter
{
	// 戻り画面制御スクリプト変数名
	final String strContentName_ = "InPutEntryReturnFlg";
	/*
		コントローラコンバータクラスのコンストラクタ。
		@param abstractService abstractService
	*/
	public MInputFormMaintenanceAllImportControllerConverter(SepServiceController abstractService)
	{
		super(abstractService);
	}


	/**
		MInputFormMaintenanceAllImportControllerObjectを作成する。
		@param  objRequest リクエスト
	*/
	public MInputFormMaintenanceAllImportControllerObject convert(HttpServletRequest objRequest) throws SystemException
	{
		//derivaryOBjectインスタンス
		MInputFormMaintenanceAllImportControllerObject derivalyObject = null;

		//パラメータ型インスタンス
		ParameterCom paramCom = null;

		//その他
		long lngCount = 0L;

		// The encoding is set before ScmMultipartFormData parses the body, because the servlet API
		// ignores it once the body has been read.
		try
		{
			//基本処理開始
			this.startConvert();

			//パラメータ型インスタンス生成
			paramCom = new ParameterCom();

			//コントローラオブジェクトを生成する
			derivalyObject = new MInputFormMaintenanceAllImportControllerObject();

			//文字コードを設定
			objRequest.setCharacterEncoding(paramCom.getUserCharEncoding());

			//マルチパートフォームを設定
			ScmMultipartFormData multipartFormData = new ScmMultipartFormData(objRequest);

			//デリバリオブジェクトのセットはここから--
			derivalyObject.strEntryDivFlg = super.getMultipartFormParameter(multipartFormData,
						objRequest, "hdnENTRY_DIV_FLG");
			derivalyObject.strFileSelectDivFlg = super.getMultipartFormParameter(multipartFormData,
						objRequest, "hdnFILE_SELECT_FLG");
			// The session id is taken through the inherited request field, not objRequest.
			derivalyObject.strSessionID = this.request.getSession().getId();
			//objInputFormFile ファイル情報
			derivalyObject.objInputFormFile = multipartFormData.getFile("txtFORMAT_FILE");
			//objSetupFile セットアップファイル情報
			derivalyObject.objSetupFile = multipartFormData.getFile("txtSETUP_FILE");
			//hdnTBL_FILE_COUNT テーブルファイルカウント
			lngCount = Long.parseLong(super.getMultipartFormParameter(multipartFormData, objRequest, "hdnTBL_FILE_COUNT"));
			//テーブルファイル数はリクエスト本文に収まる範囲に限る
			if (lngCount < 0L || lngCount > Integer.MAX_VALUE
				|| (objRequest.getContentLength() >= 0 && lngCount > objRequest.getContentLength()))
			{
				// Long.parseLong throws on a missing or non-numeric count, and the test above
				// rejects values below 0, above Integer.MAX_VALUE, or above the content length
				// when that length is known. getContentLength returns -1 when the length is
				// unknown, so that bound is skipped then. For example, a count of 5000 with a
				// length of 3000 is rejected, while 3 with a length of -1 passes. Both failures
				// reach the catch below.
				throw new IllegalArgumentException("hdnTBL_FILE_COUNT=" + lngCount);
			}
			// The int cast cannot truncate because the test above keeps lngCount between 0 and
			// Integer.MAX_VALUE. A count of 0 gives an empty array.
			derivalyObject.controllerTblFile = new MInputFormMaintenanceAllImportTblFileControllerObject[(int) lngCount];

			// Indexes start at zero, so a count of 3 reads txtTBL_FILE0 through txtTBL_FILE2.
			for(int i = 0; i < lngCount; i++) {
				// A holder is created for every index, so the array has no null elements even
				// where no file was sent.
				derivalyObject.controllerTblFile[i] = new MInputFormMaintenanceAllImportTblFileControllerObject();
				derivalyObject.controllerTblFile[i].objTblFile = multipartFormData.getFile("txtTBL_FILE" + i);
			}

			//コンテントを設定
			objRequest.getSession().setAttribute(strContentName_, DataUtil.toString(this.getRequestParameter(objRequest, "hdnRETURN_FLG")));

			//デリバリオブジェクトのセットはここまで--
		}
		catch(Exception e)
		{
			//共通例外処理で飛ばす。
			this.throwScmSystemException(e);
		}
		finally
		{
			//基本処理終了
			this.endConvert();
		}

		// The session attribute has already been set by the time the object is returned.
		return derivalyObject;
	}
}
