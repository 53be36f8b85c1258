/*
 * Reads a multipart form post into an EntryDataSearchEntryControllerObject. It first loads a
 * configured character encoding and applies it to the request, then builds ScmMultipartFormData
 * with the same encoding. From it the method reads five string parameters, the input-form file,
 * ten attach-file slots and a run of delete parameters. Any failure is converted by
 * throwScmSystemException, and endConvert runs in the finally block.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmMultipartFormData;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
 * コントローラの値変換
 */
public class EntryDataSearchEntryControllerConverter extends SepControllerConverter
{
	/**
	 * コンストラクタ
	 * @param controller コントローラ
	 */
	public EntryDataSearchEntryControllerConverter(
									SepServiceController controller)
	{
		super(controller);
	}

	/**
	 * 変換します
	 * @param request リクエスト
	 * @return データ入力コントローラ
	 * @exception SystemException システムエラー発生時
	 */
	public EntryDataSearchEntryControllerObject convert(
												HttpServletRequest request)
											throws SystemException
	{
		EntryDataSearchEntryControllerObject controllerObject;
		ScmMultipartFormData                 multi;
		String                               strCharacterEncoding;

		controllerObject = null;
		multi = null;
		strCharacterEncoding = "";

		int      i;
		ArrayList attachFileDelete;

		try {
			startConvert();

			//文字列エンコード設定
			strCharacterEncoding = DataGetCom.getMessage(
										"sprist.sep.sep_excel_control_post_char_encoding", "", "");

			// The object is created before the encoding is applied, but no fields are read until
			// the multipart data exists.
			controllerObject = new EntryDataSearchEntryControllerObject();

			// 一行テキスト項目は文字列エンコード設定
		   	// 注）記述する場合は、インプットストリームへのアクセス時に文字列
		   	//     エンコーディングを有効にするために、各項目の取得前に行う必要がある。
			request.setCharacterEncoding(
									strCharacterEncoding);

			//マルチパートフォームデータの生成
		   	multi = new ScmMultipartFormData(request, strCharacterEncoding);

		   	// リクエストパラメータを取得
		   	controllerObject.strINPUT_FORM_CD                 = super.getMultipartFormParameter(multi, request, "INPUT_FORM_CD");
		   	controllerObject.strINPUT_FORM_VERSION_CD         = super.getMultipartFormParameter(multi, request, "INPUT_FORM_VERSION_CD");
			controllerObject.strPTTN_NO                       = super.getMultipartFormParameter(multi, request, "PTTN_NO");
			controllerObject.strLAST_UPDATE_YMDHMS            = super.getMultipartFormParameter(multi, request, "LAST_UPDATE_YMDHMS");
			// The present-request code is read like the other strings, so later controllers can
			// pass it on to the view converters.
			controllerObject.strPRESENT_REQUEST_CD            = super.getMultipartFormParameter(multi, request, "PRESENT_REQUEST_CD");

			//入力様式ファイル
			controllerObject.inputFormFile                    = multi.getFile("INPUT_FORM_FILE");

			//添付ファイル(最大10件)
			controllerObject.attachFile             = new ScmFileObject[10];
			// Exactly ten slots are filled: ATTACH_FILE1 goes to index 0 and ATTACH_FILE10 to
			// index 9, each holding whatever getFile returns for that name.
			for (i=1; i<=10; i++) {
				controllerObject.attachFile[i-1]  = multi.getFile("ATTACH_FILE" + i);
			}

			attachFileDelete = new ArrayList();
			// The loop stops at the first i for which getFile("ATTACH_FILE_DELETE" + i) returns
			// null, and never goes past 10. For example, if entries 1 and 2 exist, 3 does not and
			// 4 does, the loop stops at 3 and collects two values. Presence is tested with
			// getFile, while the stored value comes from getMultipartFormParameter.
			i=1;
			while ((i<=10) &&
					 (multi.getFile("ATTACH_FILE_DELETE" + i) != null) ) {
				attachFileDelete.add(super.getMultipartFormParameter(multi, request, "ATTACH_FILE_DELETE" + i));
				 i++;
			}

			// An empty list gives a zero-length array, not null.
			controllerObject.strAttachFileDelete = (String[])attachFileDelete.toArray(new String[attachFileDelete.size()]);
		} catch(Exception e) {
			throwScmSystemException(e);
		} finally {
			endConvert();
		}

		// The object is returned after endConvert has run in the finally block.
		return controllerObject;
	}
}
