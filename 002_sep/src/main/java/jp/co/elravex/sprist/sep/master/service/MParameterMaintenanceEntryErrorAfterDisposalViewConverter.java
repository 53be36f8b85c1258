/*
 * Turns the rows kept from a rejected entry into correction view models for redisplay. For each
 * row it copies the code, name, value, comment and update time. When the parameter code has a
 * group code, it also adds a code-list select tag. It fetches the supplementary comment title and
 * text from MParameterMaintenanceCorrectionViewConverter. The finished array goes into the session
 * under "ParameterMasterCorrection".
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.master.view.MParameterMaintenanceCorrectionVM;

public class MParameterMaintenanceEntryErrorAfterDisposalViewConverter extends
        SepViewConverter {

    /**
     * コンストラクタ
     * @param sc MParameterMaintenanceEntryErrorAfterDisposalServiceController のインスタンス
     */
    public MParameterMaintenanceEntryErrorAfterDisposalViewConverter(
            SepServiceController sc) {
        super(sc);
    }


    /**
     * 変換処理を行う
     *
     * @param request リクエストオブジェクト
     * @param afterInitDisposalObject MParameterMaintenanceEntryMasterControllerObject
     * @throws SystemException システムエラー
     * @throws ApplicationException アプリケーションエラー
     */
    public void convert(
        HttpServletRequest request, MParameterMaintenanceEntryMasterControllerObject afterInitDisposalObject)
            throws SystemException, ApplicationException {

        MParameterMaintenanceCorrectionVM[] correctionVM = null;
        String dspPARAMETER_SUB_COMMENT_TITLE = null;
        String dspPARAMETER_SUB_COMMENT = null;
        long num = 0;
        DataGetCom dataGetCom = null;
        String group = null;

        try{
            // 変換開始ログ出力
            startConvert();

            dataGetCom = new DataGetCom();
            // The row count comes from strPARAMETER_CD, and the other four arrays are read at the
            // same index, so all of them must be at least this long, as the controller converter
            // makes them. A null afterInitDisposalObject raises a NullPointerException, which is
            // caught below and rethrown through throwScmSystemException.
            num = afterInitDisposalObject.strPARAMETER_CD.length;
            correctionVM = new MParameterMaintenanceCorrectionVM[(int) num];

            for (int i=0; i < num; i++){

                correctionVM[i] = new MParameterMaintenanceCorrectionVM();
                // パラメーターコード
                correctionVM[i].hdnPARAMETER_CD = afterInitDisposalObject.strPARAMETER_CD[i];
                // パラメーター名称
                correctionVM[i].dspPARAMETER_NAME = afterInitDisposalObject.strPARAMETER_NAME[i];
                // パラメーター値
                correctionVM[i].txtPARAMETER_VALUE = afterInitDisposalObject.strPARAMETER_VALUE[i];
                // パラメーターコメント
                correctionVM[i].dspPARAMETER_COMMENT = afterInitDisposalObject.strPARAMETER_COMMNENT[i];
                // パラメータ更新日時
                correctionVM[i].hdnRECORD_DATE = afterInitDisposalObject.strRECORD_DATE[i];

                // A parameter whose code maps to a group code gets a selection list tag built from
                // that group, with the row's current value and "1" passed along. When
                // DataUtil.isNull reports no group, selPARAMETER_VALUE is left at its default.
                group = dataGetCom.getSysParameterCdGroupCd(afterInitDisposalObject.strPARAMETER_CD[i]);
                if (!DataUtil.isNull(group)) {
                    correctionVM[i].selPARAMETER_VALUE = TagCom.
                        getCdListTag(group, afterInitDisposalObject.strPARAMETER_VALUE[i], "1");
                }

                // パラメーター補足コメントタイトル
                dspPARAMETER_SUB_COMMENT_TITLE = MParameterMaintenanceCorrectionViewConverter.
                    getSubCommentTitle(afterInitDisposalObject.strPARAMETER_CD[i]);
                // The title and the text come from two separate static lookups on the same code,
                // so each row makes two calls besides the group lookup.
                correctionVM[i].dspPARAMETER_SUB_COMMENT_TITLE = dspPARAMETER_SUB_COMMENT_TITLE;
                // パラメーター補足コメント
                dspPARAMETER_SUB_COMMENT = MParameterMaintenanceCorrectionViewConverter.
                    getSubComment(afterInitDisposalObject.strPARAMETER_CD[i]);
                correctionVM[i].dspPARAMETER_SUB_COMMENT = dspPARAMETER_SUB_COMMENT;
            }

            // セッションオブジェクト設定
            getScmSession().setSessionOutputValue("ParameterMasterCorrection",correctionVM);

        } catch (Exception e) {
            // A failure on any row aborts the whole conversion. Because the session store comes
            // after the loop, no partly filled array is saved.
            throwScmSystemException(e);
        } finally {
            endConvert();
        }
    }
}
