/*
 * Counts and loads the input-form master rows that the logged-in user may see, for a paged list
 * screen. The user's authority conditions are read as of the current system date and turned into a
 * list of department codes. Both go to the DAO, first for the count and then for the page query,
 * which is driven by event.pageCom. The loaded rows get locale-specific display names before they
 * are returned with the total count.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleInputForm;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.UserAuthConditionInfo;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceSearchAllDAOIF;

public class MInputFormMaintenanceSearchAllBiz extends SepBiz
{
    /**
     * コンストラクタです。
     * @param event イベント
     */
    public MInputFormMaintenanceSearchAllBiz(SepEvent event)
    {
        super(event);
    }

    /**
     * サービス処理のエントリポイントです。<br/>
     *
     * @param dao 本マスタDAO
     * @param event イベントデータ
     * @return イベント処理結果
     * @throws SystemException システム基盤例外
     * @throws ApplicationException アプリケーション例外
     */
    protected MInputFormMaintenanceSearchAllEventResult service(
            MInputFormMaintenanceSearchAllDAOIF dao, MInputFormMaintenanceSearchAllEvent event)
            throws SystemException, ApplicationException
    {
        MInputFormMaintenanceSearchAllEventResult result = null;

        //ユーザ権限の検索条件
        UserAuthConditionInfo conditionInfo;
        //入力帳票マスタデータクラス
        SepMInputFormDAOObject[] daoObject = null;

        try
        {
            startBiz();
            DataGetCom dataget = new DataGetCom();
            // The system date is the reference date for deciding which of the user's authority
            // conditions are in effect.
            java.util.Date sysdate = DateUtil.getSysDate();
            //返却オブジェクトの生成
            result = new MInputFormMaintenanceSearchAllEventResult();
            //ユーザ権限の検索条件を取得
            conditionInfo = dataget.getUserAuthConditionInfo(event.getUserInfo().getUserID(), sysdate);

            //担当部門コードリストを作成
            java.util.ArrayList adminDepartmentCdList = new DataGetCom().selectDepartmentCd(conditionInfo);

            //データ件数取得
            long lngCount = dao.selectDataCount(conditionInfo, adminDepartmentCdList);
            // A count of zero or below goes to the no-data warning path before the page query
            // runs, passing the screen id and handler name shown below.
            if (lngCount <= 0)
            {
                //対象データなし
                ExceptionCom.throwApExceptionBack(
                          DataGetCom.getMessage("sprist.sep.W-01-068", "", "")
                        , "sep_minputformmaintenance"
                        , "init_disposal_sid");
            }

            //入力帳票マスタ取得
            daoObject = dao.selectMInputForm(conditionInfo, event.pageCom, adminDepartmentCdList);

            // 返却用オブジェクト デフォルトの値を設定
            result.daoObject = daoObject;
            // lngCount is the total from selectDataCount, whatever number of rows the page query
            // returned.
            result.lngCount = lngCount;

            //表示用のデータに編集
            SepLocaleInputForm formName = new SepLocaleInputForm(DataGetCom.getLocale());

            //表示名の編集を実施
            result.daoObject = formName.setIndicateName(result.daoObject);
        }
        catch (ApplicationException e)
        {
            // Application exceptions are rethrown unchanged so that the generic Exception handler
            // below does not wrap them.
            throw e;
        }
        catch (ScmSystemException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throwScmSystemException(e);
        }
        finally
        {
            // endBiz runs whether the try block ends normally or by an exception, pairing with
            // startBiz at its top.
            endBiz();
        }

        return result;
    }
}
