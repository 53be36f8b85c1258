/*
 * Loads the parameter master rows for one system parameter code chosen on the screen and returns
 * them with their stored values converted for display. The code from the event's controller object
 * is wrapped in a one-element list and handed to the DAO. Each returned row then has its value
 * rewritten in place through DataGetCom.convertSysParameterValue, and the array is placed on the
 * result. startBiz and endBiz bracket the work, and endBiz sits in finally so it runs on both
 * success and failure.
 */
package jp.co.elravex.sprist.sep.master.event;

import java.util.ArrayList;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.function.comobject.ScmMSysParameterDAOObject;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.master.dao.MParameterMaintenanceCorrectionDAOIF;

/**
 * <p>タイトル: パラメータマスタメンテナンスBizクラス</p>
 * <p>説明: パラメータマスタメンテナンス機能で、
 * 画面と密接に関連する処理を取り扱う。</p>
 */
public class MParameterMaintenanceCorrectionBiz extends SepBiz {

    // コンストラクタ [MParameterMaintenanceCorrectionBiz()] ***************************
    /**
     * コンストラクタ
     * @param event SepEvent
     */
    public MParameterMaintenanceCorrectionBiz(SepEvent event) {
        super(event);
    }

    /**
     * <p>機能概要: パラメータマスタメンテナンス修正</p>
     * <p>概略説明: パラメータ情報を取得して結果クラス（以下Event Result）に格納する。</p>
     * <p>注意事項:</p>
     * @param event イベント
     * @param daoIf SQL発行クラス
     * @return イベントリザルト
     */
    public MParameterMaintenanceCorrectionEventResult service(
        MParameterMaintenanceCorrectionEvent event,
        MParameterMaintenanceCorrectionDAOIF daoIf)
        throws SystemException, ApplicationException {

        MParameterMaintenanceCorrectionEventResult eventResult = null;
        DataGetCom                     dgCom = null; //データ取得Comクラス
        ArrayList              alParamters = null; //パラメータ配列
        ScmMSysParameterDAOObject[] daoObject  = null; //Daoクラス

        try {
            startBiz();
            dgCom = new DataGetCom();
            //Event Resultインスタンス生成
            eventResult = new MParameterMaintenanceCorrectionEventResult();
            //パラメータマスタを取得
            alParamters = new ArrayList();
            //パラメータを設定
            alParamters.add(event.controllerObject.strSYS_PARAMETER_CD);
            // The list carries exactly one bind value, the selected code. The loop below converts
            // every row returned, so an empty array gives an empty result. A null return fails at
            // daoObject.length and goes to the generic catch.
            daoObject = daoIf.selectMParameter(alParamters);
            //パラメータ値を変換
            for(int i = 0; i < daoObject.length; i++){
                //パラメータ値を変換
                daoObject[i].strSYS_PARAMETER_VALUE = dgCom.convertSysParameterValue(
                    daoObject[i].strSYS_PARAMETER_CD,
                    daoObject[i].strSYS_PARAMETER_VALUE
                );
            }
            eventResult.daoObject = daoObject;
        } catch(ScmSystemException sse){
                throw sse;
        } catch(Exception e){
                // Any exception other than ScmSystemException, such as a null pointer from a
                // missing controller object or DAO result, is handed to the inherited
                // throwScmSystemException instead of being rethrown as it is.
                throwScmSystemException(e);
        } finally {
                  endBiz();
        }
        return eventResult;
    }
}
