/*
 * Deletes one data extract setting and then rebuilds the list screen within the same request. The
 * request becomes a delete controller object and the delete event is dispatched. A second event
 * then fetches the list for the same category. MDataExtractInitDisposalViewConverter turns that
 * result into the list view model, and FormCategoryViewConverter adds the category view. The
 * delete is dispatched before the list event, so the list is read after the delete has run.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.FormCategoryViewConverter;
import jp.co.elravex.sprist.sep.master.event.MDataExtractDeleteEvent;
import jp.co.elravex.sprist.sep.master.event.MDataExtractInitDisposalEvent;
import jp.co.elravex.sprist.sep.master.event.MDataExtractInitDisposalEventResult;

public class MDataExtractMainDeleteServiceController extends SepServiceController {
    //CONSTRUCTOR
    //METHOD
    @Override
    public ServiceResult service() throws SystemException, ApplicationException {
        // メイン処理を実行する。

        MDataExtractDeleteControllerObject controllerobject = null;
        MDataExtractDeleteEvent            mevent    = null;
        MDataExtractInitDisposalEvent      ievent    = null;
        MDataExtractInitDisposalEventResult eventresult = null;

        try {
            // ログ用キーコードを設定する。
            setKeyInfo("DATA_EXTRACT_CD=" + DataUtil.toString(getRequest().getParameter("hdnDATA_EXTRACT_CD")));
            // サービス開始の宣言を行う。
            startService("sprist.sep.log_function.master.MDataExtract",
                         "sprist.sep.log_disposal." + this.getClass().getName());

            // Controller：MDataExtractDeleteControllerObject
            controllerobject = new MDataExtractDeleteControllerConverter(this).convert(getRequest());

            // Event：MDataExtractDelete
            mevent = (MDataExtractDeleteEvent)createSepEvent("sep_mdataextract", "MDataExtractDelete", this);
            // Event：ControllerObject のセット
            mevent.controllerObject = controllerobject;
            // Event：イベントの発行
            dispatchEvent(mevent);

            // Event：MDataExtractInitDisposal
            ievent = (MDataExtractInitDisposalEvent)createSepEvent("sep_mdataextract", "MDataExtractInitDisposal", this);
            // Event：ControllerObject のセット
            MDataExtractInitDisposalControllerObject controllerobject2 = new MDataExtractInitDisposalControllerObject();
            // Only the category code is carried into the list event. It comes from the delete
            // controller object, so the list is fetched for the same category the delete request
            // named.
            controllerobject2.hdnDATA_EXTRACT_CATEGORY_CD    = DataUtil.toString(controllerobject.hdnDATA_EXTRACT_CATEGORY_CD);
            ievent.controllerObject  = controllerobject2;
            // Event：イベントの発行
            eventresult = (MDataExtractInitDisposalEventResult)dispatchEvent(ievent);

            // ViewConverter：MDataExtractInitDisposalViewConverter
            MDataExtractInitDisposalViewConverter converter = new MDataExtractInitDisposalViewConverter(this);
            
            FormCategoryViewConverter formcategoryconv = new FormCategoryViewConverter(this);
            // ViewConverter の実行
            converter.convert(getRequest(), eventresult, ievent.controllerObject);
            
            // Called with "03", the same value the list converter passes to
            // getFormCategoryFullName, together with the current user's ID, two false flags and an
            // empty string.
            formcategoryconv.convert(getRequest(), "03", getUserInfo().getUserID(), false, false, "");

        } catch (ApplicationException e) {
            // ApplicationException発生
            throw e;
        }  catch (ScmSystemException scmse) {
            // ScmSystemException発生
            throwSystemException(scmse);
        }  catch (Exception e) {
            // Exception発生
            throwSystemException("service", e);
        } finally {
            // サービス終了の宣言を行う。
            endService();
        }
        return(null);
    }
}
