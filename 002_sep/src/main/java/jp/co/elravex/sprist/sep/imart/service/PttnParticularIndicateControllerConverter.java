/*
 * Builds a PttnParticularIndicateControllerObject from the request parameters that open the
 * pattern detail screen. It stores the object in the session under "PttnParticularIndicate", where
 * the back-processing controller later reads it. The pattern number comes from PTTN_NO when that
 * parameter is present. Otherwise it is taken from the bpw_parameter_cds list, or, if that list
 * has no tokens, looked up through DataGetCom from the workflow process definition, version and
 * process codes. Each parameter passes through DataUtil.toString.
 */
package jp.co.elravex.sprist.sep.imart.service;

import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * コントローラ-コンバータクラス
 */
public class PttnParticularIndicateControllerConverter extends SepControllerConverter {
    /**
     * コンストラクタ
     *
     * @param controller サービスコントローラー
     */
    public PttnParticularIndicateControllerConverter(SepServiceController controller) {
        super(controller);
    }

    /**
     * @param request リクエスト
     * @return コントローラーオブジェクト
     * @throws SystemException システム例外
     */
    public PttnParticularIndicateControllerObject convert(HttpServletRequest request) throws SystemException {
        ParameterCom paramCom = null;
        DataGetCom dataGetCom = null;
        PttnParticularIndicateControllerObject obj = null;

        StringTokenizer st = null;
        String strParams = "";
        String[] strTokenParams;

        try {
            super.startConvert();
            //パラメータ共通クラスの生成
            paramCom = new ParameterCom();
            //データ取得共通クラスの生成
            dataGetCom = new DataGetCom();
            //コントローラーオブジェクト生成
            obj = new PttnParticularIndicateControllerObject();
            //リクエストオブジェクトの文字コードを設定
            request.setCharacterEncoding(paramCom.getUserCharEncoding());

            //リクエストパラメータの取得・設定
            obj.strPTTN_NO                 = DataUtil.toString(super.getRequestParameter(request, "PTTN_NO"                 ));
            obj.strBPW_PROCESS_DEF_CD    = DataUtil.toString(super.getRequestParameter(request, "bpw_process_def_cd" ));
            obj.strBPW_VERSION_CD        = DataUtil.toString(super.getRequestParameter(request, "bpw_version_cd"     ));
            obj.strBPW_PROCESS_CD        = DataUtil.toString(super.getRequestParameter(request, "bpw_process_cd"     ));
            obj.strBPW_ACTIVITY_CD        = DataUtil.toString(super.getRequestParameter(request, "bpw_activity_cd"    ));
            obj.strBPW_AGT_USER_CD        = DataUtil.toString(super.getRequestParameter(request, "bpw_agt_user_cd"    ));

            //パラメータが取得できなかった場合
            if (DataUtil.isNull(obj.strPTTN_NO)) {
                // This branch is reached only when DataUtil.isNull reports PTTN_NO as empty. The
                // fallback parameter is a comma-separated list.
                strParams = super.getRequestParameter(request, "bpw_parameter_cds");
                st = new StringTokenizer(strParams, ",");
                // The array is sized from the token count before any token is consumed, because
                // countTokens returns only the remaining tokens and shrinks with each nextToken
                // call.
                strTokenParams = new String[st.countTokens()];
                if (st.countTokens() > 0) {
                    for (int i = 0; i <= st.countTokens(); i++) {
                        strTokenParams[i] = st.nextToken();
                    }
                    // The pattern number is the second token, so for "A,B,C" it becomes "B".
                    obj.strPTTN_NO = strTokenParams[1];
                } else {
                    // When the list has no tokens, the pattern number is looked up from the
                    // workflow definition, version and process codes, with the literal "2" as the
                    // fourth argument.
                    obj.strPTTN_NO = dataGetCom.getBpwApplicationKey(DataUtil.toString(super.getRequestParameter(request, "bpw_process_def_cd"))
                                                                                                        , DataUtil.toString(super.getRequestParameter(request, "bpw_version_cd"))
                                                                                                        , DataUtil.toString(super.getRequestParameter(request, "bpw_process_cd"))
                                                                                                        , String.valueOf(2));
                }
            }

            // セッションスコープの領域にセット
            super.getScmSession().setSessionInputValue("PttnParticularIndicate", obj);
        } catch (Exception e) {
                // The object reaches the session only if every step above succeeded. Any failure
                // becomes an ScmSystemException, and endConvert runs in finally.
                super.throwScmSystemException(e);
        } finally {
                super.endConvert();
        }
        return obj;
    }
}
