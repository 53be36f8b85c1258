/*
 * Redisplays the form maintenance search list from the paging state already kept in the session
 * under strContentsName. It dispatches a MInputFormMaintenanceSearchAllEvent with that PageCom and
 * blnReturnFlg false, records the hit count on the PageCom and writes the PageCom back to the
 * session. It then fills the search list through MInputFormMaintenanceSearchAllViewConverter and
 * the parent category display through FormCategoryViewConverter. Logging uses the entrydatasearch
 * log-function key.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.FormCategoryViewConverter;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceSearchAllEvent;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceSearchAllEventResult;

public class MInputFormMaintenanceSearchAllBackServiceController 
	extends SepServiceController {

	// コンテンツ名
    final protected static String strContentsName =
        "MInputFormMaintenanceSearchAll";

    @Override
    public ServiceResult service() throws SystemException, ApplicationException {

        final String strMETHOD = "service";
        MInputFormMaintenanceSearchAllEventResult eResult = null;
        FormCategoryViewConverter viewConverter = null;

        try {
            //ログ関数用のキー情報を設定
            setKeyInfo("");

            //ロガーを設定
            startService("sprist.sep.log_function.entrydatasearch.MInputFormMaintenance",
                "sprist.sep.log_disposal." + super.getClass().getName());

            //セッションからページ遷移情報を取得
            PageCom page = (PageCom)super.getScmSession()
                .getSessionPageMoveInfo(strContentsName);

            //イベントオブジェクト生成・実行
            MInputFormMaintenanceSearchAllEvent event =
                (MInputFormMaintenanceSearchAllEvent)createSepEvent(
                "sep_minputformmaintenance",
                "MInputFormMaintenanceSearchAll", this);
            // The PageCom is read from the session rather than rebuilt, so the page number and
            // sort settings already stored are reused for this search.
            event.pageCom = page;
            event.blnReturnFlg = false;

            //イベントの実行
            eResult = (MInputFormMaintenanceSearchAllEventResult) super
                .dispatchEvent(event);

            //ページ遷移情報に件数をセット
            page.setSearchCount(eResult.lngCount);

            //パラメータを解析し、ページ遷移情報をセッションへ設定
            if (DataUtil.isNull(getRequest().getParameter("page_move"))
                    && DataUtil.isNull(getRequest().getParameter("sort_div"))
                    && DataUtil.isNull(getRequest().getParameter("sort_key"))) {

                //初期遷移もしくは一覧に戻るの場合は

                //ソートキーの設定
                setPageComSortKey(getRequest(), strContentsName, page);
            } else {

                //セッションにページ遷移情報を設定
                super.getScmSession().setSessionPageMoveInfo(strContentsName, page);

            }

            //画面にセット
            MInputFormMaintenanceSearchAllViewConverter barSearchViewConverter =
                new MInputFormMaintenanceSearchAllViewConverter(this);
            viewConverter = new FormCategoryViewConverter(this);
            // The list is built from eResult.daoObject; the parent category converter is then
            // called with "01" and the current user's ID.
            barSearchViewConverter.convert(getRequest(), eResult.daoObject);
            //親カテゴリ情報表示
            viewConverter.convert(getRequest(), 
                "01",
                getUserInfo().getUserID(), false, false, "");

        } catch (ApplicationException e){
            throw e;
        } catch (ScmSystemException e) {
            throwSystemException(e);
        } catch (Exception e) {
            //予期せぬ例外処理
            throwSystemException(strMETHOD ,e);
        } finally {
            //終了処理
            endService();
        }

        // Returns null; the search list reaches the screen through the session value written by
        // the search view converter.
        return null;
    }

    /**
     * Unlike the method of the same name in MInputFormMaintenanceSearchAllServiceController, this
     * one registers no sort key names and only stores the PageCom, so both branches of the
     * parameter test in service end with the same effect.
     */
    private void setPageComSortKey(HttpServletRequest request, String strContentsName, PageCom page) throws SystemException {

        //セッションにページ遷移情報を設定
        super.getScmSession().setSessionPageMoveInfo(strContentsName, page);

    }

}
