/*
 * Builds the selection screen's controller object from the HTTP request. It first sets the request
 * encoding to the user's character encoding. It then copies the hidden fields hdnOUTPUT_SETTING_CD
 * and hdnFORM_CATEGORY_CD, through DataUtil.toString, into strOutputFormCd and strFormCategoryCd.
 * The object is stored in the session as the input value "EntryDataOutputListOutputIndicate" and
 * also returned. startConvert and endConvert bracket the work, and any failure is rethrown through
 * throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/** 
 * 帳票出力選択画面コントローラオブジェクトコンバータです。 
 */
public class EntryDataOutputListOutputIndicateControllerConverter extends SepControllerConverter
{
    /** コンストラクタ */
    public EntryDataOutputListOutputIndicateControllerConverter(SepServiceController objController)
    {
        super(objController);
    }

    /**
     * コンバートを実行します。
     * リクエスト情報からオブジェクトに必要な情報を格納します。
     * @param   req                                             HTTPリクエスト(JAVA標準)
     * @throws  SystemException                                 システムエラーの場合
     * @return  EntryDataOutputListOutputIndicateControllerObject          コントローラから渡されたパラメータ
     */
    public EntryDataOutputListOutputIndicateControllerObject convert(HttpServletRequest req) throws SystemException
    {
        Object oExceptFinally = null;
        EntryDataOutputListOutputIndicateControllerObject objControllerObject = null;

        try
        {
             // startConvert comes first so that endConvert in the finally block is always paired
             // with it. The character encoding is set before any parameter is read, because a
             // servlet request applies the encoding only to parameters decoded after it is set.
             startConvert();

             //====================================================================
             //  ユーティリティ 
             //====================================================================
             ParameterCom    objParameterCom = new ParameterCom();

             //====================================================================
             //  コントローラオブジェクトのインスタンスを生成します。 
             //====================================================================
             objControllerObject = new EntryDataOutputListOutputIndicateControllerObject();

             //====================================================================
             //  入力情報の文字コードを設定します。 
             //====================================================================
             req.setCharacterEncoding(objParameterCom.getUserCharEncoding());

             //====================================================================
             //  リクエストパラメータを取得します。 
             //====================================================================
             // 帳票設定コード
             objControllerObject.strOutputFormCd = DataUtil.toString(super.getRequestParameter(req, "hdnOUTPUT_SETTING_CD"));
             // 帳票カテゴリコード
             objControllerObject.strFormCategoryCd = DataUtil.toString(super.getRequestParameter(req, "hdnFORM_CATEGORY_CD"));

             //====================================================================
             //  コントローラオブジェクトをセッションに格納します。 
             //====================================================================
             this.getScmSession().setSessionInputValue("EntryDataOutputListOutputIndicate",objControllerObject);

        } catch (Exception ex) {
            oExceptFinally = ex;
            // Every exception, including an encoding failure, reaches the caller as the system
            // exception raised here. A failure before the session store leaves the session entry
            // unwritten.
            super.throwScmSystemException(ex);
        } finally {
            endConvert();
        }

        // Returns the same instance that was placed in the session, so a change made through
        // either reference is seen by both.
        return objControllerObject;
    }
}
