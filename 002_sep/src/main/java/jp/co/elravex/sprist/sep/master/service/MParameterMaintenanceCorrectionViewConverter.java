/*
 * Turns the system parameter rows from the correction event into one view model per row and stores
 * the array in the session as output value "ParameterMasterCorrection". For a parameter that has a
 * code group, it also builds a selector tag with the current value preselected. It adds a
 * sub-comment title and text, which only parameter code "22" gets; every other code gets empty
 * strings from both static helpers.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.function.comobject.ScmMSysParameterDAOObject;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.master.event.MParameterMaintenanceCorrectionEventResult;
import jp.co.elravex.sprist.sep.master.view.MParameterMaintenanceCorrectionVM;
import jp.co.elravex.sprist.sep.startpack.StartPackCooperation;

/**
 * ビューコンバーター クラス
 */
public class MParameterMaintenanceCorrectionViewConverter
	extends SepViewConverter
{
	/**
	 * コンストラクタ
	 */
	public MParameterMaintenanceCorrectionViewConverter(SepServiceController controller)
	{
		super(controller);
	}

	/**
	 * コンバート
	 * @param request リクエスト
	 * @param eventResult イベント結果
	 * @exception SystemException・ApplicationException
	 */
	public void convert(HttpServletRequest request , MParameterMaintenanceCorrectionEventResult eventResult)
			throws SystemException , ApplicationException
	{
		DataGetCom dataGetCom;
		MParameterMaintenanceCorrectionVM coSrchFormVM[] = null;

		try{

			//開始処理
			this.startConvert();

			dataGetCom = new DataGetCom();

			// Sized from eventResult.daoObject, which is read here without a null check; an empty
			// array gives an empty view array.
			coSrchFormVM = new MParameterMaintenanceCorrectionVM[eventResult.daoObject.length];

			for(int i = 0; i < eventResult.daoObject.length; i++){

				coSrchFormVM[i] = new MParameterMaintenanceCorrectionVM();
				
				ScmMSysParameterDAOObject param = eventResult.daoObject[i];

				// The last update timestamp goes into a hidden field along with the code.
				coSrchFormVM[i].hdnPARAMETER_CD = param.strSYS_PARAMETER_CD;
				coSrchFormVM[i].dspPARAMETER_NAME = param.strSYS_PARAMETER_NM;
        coSrchFormVM[i].txtPARAMETER_VALUE = param.strSYS_PARAMETER_VALUE;

        coSrchFormVM[i].dspPARAMETER_COMMENT = param.strSYS_PARAMETER_COMMENT;
				coSrchFormVM[i].hdnRECORD_DATE = param.strLAST_UPDATE_YMDHMS;

        //コードグループが設定されているパラメータはセレクタタグを生成します。

        String strGroupCD = dataGetCom.getSysParameterCdGroupCd(param.strSYS_PARAMETER_CD);

        // A selector is built only when the code has a group code; otherwise selPARAMETER_VALUE
        // stays unset and only the text value is filled.
        if(!DataUtil.isNull(strGroupCD)){
          coSrchFormVM[i].selPARAMETER_VALUE =
              TagCom.getCdListTag(strGroupCD, param.strSYS_PARAMETER_VALUE, "1");
        }

        //追加コメント欄のタイトルと内容を設定します。
        coSrchFormVM[i].dspPARAMETER_SUB_COMMENT_TITLE = getSubCommentTitle(param.strSYS_PARAMETER_CD);
        // Both sub-comment helpers are called for every row; for codes other than "22" they give
        // empty strings.
        coSrchFormVM[i].dspPARAMETER_SUB_COMMENT = getSubComment(param.strSYS_PARAMETER_CD);

			}

			// The whole array is stored under one key, in daoObject order.
			this.getScmSession().setSessionOutputValue("ParameterMasterCorrection", coSrchFormVM);

		}catch (Exception e){
			//SCMコンテキストの例外
			this.throwScmSystemException(e);
		}finally{
			//終了処理
			this.endConvert();
		}
	}

  /**
   * 変更コメントタイトルを取得します。
   * @param strParameterCd String パラメーターコード
   * @throws SystemException システムエラーが発生しました（例外）
   * @return 変更コメントタイトル（対象外のパラメーターは空文字）
   */
  public static String getSubCommentTitle(String strParameterCd) throws SystemException {

    // A code that DataUtil.isNull treats as missing gives an empty title before the equals call is
    // reached.
    if(DataUtil.isNull(strParameterCd)){
      return "";
    }
    String strResult = "";

    // Only code "22" gets a title, read from a message key; "05", for example, gives "".
    if(strParameterCd.equals("22")){
      strResult = DataGetCom.getMessage(
          "sprist.sep.prmt_label_sub_comment_start_pack_setup", null, null);
    }

    // The result stays empty for every code except "22".
    return strResult;
  }

  /**
   * 変更コメントを取得します。
   * @param strParameterCd String パラメーターコード
   * @throws SystemException システムエラーが発生しました（例外）
   * @return 変更コメント（対象外のパラメーターは空文字）
   */
  public static String getSubComment(String strParameterCd) throws SystemException {

    // Same missing-code guard as getSubCommentTitle, so the two helpers stay in step.
    if(DataUtil.isNull(strParameterCd)){
      return "";
    }
    String strResult = "";

    // For code "22", the comment is the start pack version text returned by StartPackCooperation.
    if(strParameterCd.equals("22")){
      strResult = StartPackCooperation.getStartPackVersion();
    }

    // The result stays empty for every code except "22".
    return strResult;
  }
}
