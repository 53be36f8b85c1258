/*
 * Controls the form maintenance search list with paging. check prepares the PageCom kept in the
 * session under strContentsName: when none of page_move, sort_div or sort_key is present it starts
 * a fresh state, and otherwise it updates the stored state from those parameters. service reads
 * that PageCom, dispatches MInputFormMaintenanceSearchAllEvent with it, stores the hit count and
 * writes the PageCom back. It then fills the search list and the parent category display through
 * two view converters. service calls methods on the PageCom without a null test, so it depends on
 * check having put one in the session.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.base.service.RequestException;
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

public class MInputFormMaintenanceSearchAllServiceController extends SepServiceController {

    final protected static String strContentsName =
                        "MInputFormMaintenanceSearchAll";

    /**
     * Example: a request carrying only page_move, while the session holds a PageCom, recalculates
     * the page number from page_move, keeps the stored sort key and direction, and saves the
     * PageCom again.
     */
    public void check() throws RequestException,SystemException {

        final String strMETHOD = "check";

        try{

            //**********************************
            //開始処理
            //**********************************
            startCheck();

            //パラメータを解析し、ページ遷移情報をセッションへセット
            if (DataUtil.isNull(getRequest().getParameter("page_move"))
                && DataUtil.isNull(getRequest().getParameter("sort_div"))
                && DataUtil.isNull(getRequest().getParameter("sort_key"))) {

                //初期遷移もしくは一覧に戻るの場合は

                //ページ番号とソートキー（ソート区分）の設定
                pageComMake(getRequest() , strContentsName);

            } else {

                //ページ遷移の場合は

                //セッションに保持されたPageCom情報の取得
                PageCom page =  (PageCom) super.getScmSession().getSessionPageMoveInfo(strContentsName);
                // When paging parameters arrive but the session holds no PageCom, a default one is
                // built, read back from the session and given the sortable column names before the
                // parameters are applied.
                if (page == null) {
                    pageComMake(getRequest(), strContentsName);
                    page = (PageCom) super.getScmSession().getSessionPageMoveInfo(strContentsName);
                    setPageComSortKey(getRequest(), strContentsName, page);
                }

                //ページ移動情報を解析し、次のページ番号をセット
                if(!DataUtil.isNull(getRequest().getParameter("page_move"))) {
                    // The page number is recalculated from the page_move value against the stored
                    // state, which is rebuilt above when it is missing from the session.
                    page.PageNumberCalc(getRequest().getParameter("page_move"));
                }

                //ソート区分が存在する場合はソート区分をセット
                if(!DataUtil.isNull(getRequest().getParameter("sort_div"))) {
                    // sort_div and sort_key overwrite the stored values only when present, so a
                    // request carrying just sort_key keeps the current sort direction.
                    page.setSortDiv(getRequest().getParameter("sort_div"));
                }

                //ソートキーが存在する場合はソートキーをセット
                if(!DataUtil.isNull(getRequest().getParameter("sort_key"))) {
                    page.setSortKey(getRequest().getParameter("sort_key"));
                }

                //セッションにPageCom情報を設定
                super.getScmSession().setSessionPageMoveInfo(strContentsName, page);

            }

        } catch (ScmSystemException e) {
            // ScmSystemException is passed on without the method name and other exceptions with
            // strMETHOD; endCheck runs in finally either way.
            super.throwSystemException(e);

        } catch (Exception e) {
            //予期せぬ例外処理
            super.throwSystemException(strMETHOD, e);

        } finally {

            //終了処理
            endCheck();
        }
    }

    @Override
    public ServiceResult service() throws SystemException, ApplicationException {

        final String strMETHOD = "service";
        MInputFormMaintenanceSearchAllEventResult eResult = null;
        FormCategoryViewConverter viewConverter = null;

        try {
            //ログ関数用のキー情報を設定
            setKeyInfo("");

            //ロガーを設定
            startService("sprist.sep.log_function.master.MInputFormMaintenance",
                "sprist.sep.log_disposal." + super.getClass().getName());

            //セッションからページ遷移情報を取得
            PageCom page = (PageCom)super.getScmSession()
                .getSessionPageMoveInfo(strContentsName);

            //イベントオブジェクト生成・実行
            MInputFormMaintenanceSearchAllEvent event =
                (MInputFormMaintenanceSearchAllEvent)createSepEvent(
                "sep_minputformmaintenance",
                "MInputFormMaintenanceSearchAll", this);
            event.pageCom = page;
            // After dispatch, the result's lngCount is stored on this same PageCom. On a first
            // display the sortable column names are then added, since pageComMake in check leaves
            // none, and on every path the PageCom is saved back to the session.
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
     * Builds the default paging state: page 1 with an empty sort key in ascending order. It stores
     * that state, replacing any PageCom already in the session under the same key.
     */
    private void pageComMake(HttpServletRequest request, String strContentsName) throws SystemException {

        PageCom page = null;

        //ページ遷移情報
        page = new PageCom();

        //ページ番号をセット
        page.setPageNumber(1);

        //ソートキーをセット
        page.setSortKey("");
        page.setSortDiv("asc");

        //セッションにページ遷移情報を設定
        super.getScmSession().setSessionPageMoveInfo(strContentsName, page);

    }

    /**
     * Adds three column names as the keys the list may be sorted by: the category sort number, the
     * form code and the form division name. It then stores the PageCom in the session.
     */
    private void setPageComSortKey(HttpServletRequest request, String strContentsName, PageCom page) throws SystemException {

        //コントローラ付きの初期遷移ならば

        //ソートに指定できる項目を追加
        page.setSortKeyName("SEP_M_FORM_CATEGORY.FORM_CATEGORY_SORT_NO");
        page.setSortKeyName("SEP_M_INPUT_FORM.INPUT_FORM_CD");
        page.setSortKeyName("SEP_M_INPUT_FORM.INPUT_FORM_DIV_NAME");

        //セッションにページ遷移情報を設定
        super.getScmSession().setSessionPageMoveInfo(strContentsName, page);

    }

}
