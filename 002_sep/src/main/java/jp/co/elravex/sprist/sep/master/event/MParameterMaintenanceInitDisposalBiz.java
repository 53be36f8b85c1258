/*
 * Builds the initial parameter list for the maintenance screen from every row returned by the
 * DAO's no-argument selectMParameter. Each stored value is turned into display text in place.
 * DataGetCom.convertSysParameterValue converts the value first; if the code belongs to a code
 * group, the converted value is then replaced by its name from the code master. startBiz and
 * endBiz bracket the work, with endBiz in finally.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.function.comobject.ScmMSysParameterDAOObject;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.master.dao.MParameterMaintenanceInitDisposalDAOIF;

/**
 * <p>タイトル: パラメータマスタメンテナンスBizクラス</p>
 * <p>説明: パラメータマスタメンテナンス機能で、
 * 画面と密接に関連する処理を取り扱う。</p>
 */
public class MParameterMaintenanceInitDisposalBiz extends SepBiz {

    // コンストラクタ [MParameterMaintenanceInitDisposalBiz()] ***************************
    /**
     * コンストラクタ
     * @param event SepEvent
     */
    public MParameterMaintenanceInitDisposalBiz(SepEvent event) {
        super(event);
    }

    /**
     * <p>機能概要: パラメータマスタメンテナンス初期表示</p>
     * <p>概略説明: パラメータ情報を取得して結果クラス（以下Event Result）に格納する。</p>
     * <p>注意事項:</p>
     * @param daoIf SQL発行クラス
     * @return イベントリザルト
     */
    public MParameterMaintenanceInitDisposalEventResult service(
        MParameterMaintenanceInitDisposalDAOIF daoIf)
        throws SystemException, ApplicationException {

        MParameterMaintenanceInitDisposalEventResult eventResult = null;
        DataGetCom                     dgCom = null; //データ取得Comクラス
        ScmMSysParameterDAOObject[] daoObject  = null; //Daoクラス
        // Reassigned for every row. When DataUtil.isNull judges the group null, the row keeps its
        // converted value.
        String                         strMCodeGroup = null;    //コードグループ
        try {
            startBiz();
            dgCom = new DataGetCom();
            //Event Resultインスタンス生成
            eventResult = new MParameterMaintenanceInitDisposalEventResult();
            //パラメータマスタを取得
            daoObject = daoIf.selectMParameter();
            //パラメータ値を変換
            for(int i = 0; i < daoObject.length; i++){
                //パラメータ値変換
                daoObject[i].strSYS_PARAMETER_VALUE = dgCom.convertSysParameterValue(
                    daoObject[i].strSYS_PARAMETER_CD,
                    daoObject[i].strSYS_PARAMETER_VALUE
                );
                //グループ取得
                strMCodeGroup =
                    dgCom.getSysParameterCdGroupCd(daoObject[i].strSYS_PARAMETER_CD);

                //コードマスタから取得
                if( ! DataUtil.isNull(strMCodeGroup) ){
                    // The code master lookup uses the already converted value as its key, so the
                    // two steps must stay in this order. DataUtil.toString wraps the returned name
                    // before it is stored.
                    daoObject[i].strSYS_PARAMETER_VALUE =
                        DataUtil.toString( dgCom.getCdName( strMCodeGroup, daoObject[i].strSYS_PARAMETER_VALUE ) );
                }
            }
            eventResult.daoObject = daoObject;
        } catch(ScmSystemException sse){
                throw sse;
        } catch(Exception e){
                // A null array from the DAO fails at daoObject.length. Like any other exception
                // that is not a ScmSystemException, it is handed to throwScmSystemException.
                throwScmSystemException(e);
        } finally {
                  endBiz();
        }
        return eventResult;
    }
}
