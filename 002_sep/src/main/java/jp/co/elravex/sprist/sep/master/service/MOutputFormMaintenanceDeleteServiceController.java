/*
 * Deletes one output-form master record and then rebuilds the maintenance screen for the category
 * that record belonged to. check converts the request into a delete controller object and stores
 * it in the controllerObject field, and service reads that field, so check has to run first. If it
 * has not, the first field access in service throws a NullPointerException, which the generic
 * catch turns into a system exception. service dispatches the delete event, then dispatches an
 * init-disposal event whose fresh controller object carries only the category code, and passes
 * that event's result to view converters together with the request.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.FormCategoryViewConverter;
import jp.co.elravex.sprist.sep.master.event.MOutputFormMaintenanceDeleteEvent;
import jp.co.elravex.sprist.sep.master.event.MOutputFormMaintenanceInitDisposalEvent;
import jp.co.elravex.sprist.sep.master.event.MOutputFormMaintenanceInitDisposalEventResult;

/**
 * 帳票設定マスタメンテナンスの削除を行う。
 */
public class MOutputFormMaintenanceDeleteServiceController extends SepServiceController {
    /**
     * コントローラオブジェクト
     */
    protected MOutputFormMaintenanceDeleteControllerObject controllerObject;


    /**
     * チェック処理を行う
     * 
     * @throws SystemException システム例外
     */
    public void check() throws SystemException {

        // A ScmSystemException goes to the single-argument throwSystemException; any other
        // exception is passed along with the method name "check", so the analysis can tell which
        // phase failed.
        try {
            // チェック処理開始
            this.startCheck();

            // コントローラオブジェクトを生成する
            this.controllerObject = new MOutputFormMaintenanceDeleteControllerConverter(this).convert(this.getRequest());

        } catch (ScmSystemException e) {
            // システム例外アナライズ
            this.throwSystemException(e);
        } catch (Exception e) {
            // システム例外アナライズ
            this.throwSystemException("check", e);
        } finally {
            // endCheck is in finally so it always closes the startCheck above, even when the
            // conversion throws.
            this.endCheck();
        }
    }


    /**
     * 処理を行う
     * 
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
     * @return サービスの処理結果を持つオブジェクト
     */
    public ServiceResult service() throws SystemException, ApplicationException {

        // 削除イベントオブジェクト
        MOutputFormMaintenanceDeleteEvent evg = null;

        // 帳票設定マスタ初期処理イベントオブジェクト
        MOutputFormMaintenanceInitDisposalEvent event02 = null;

        // 初期処理用コントローラオブジェクト
        MOutputFormMaintenanceInitDisposalControllerObject controllerObject02 = null;

        // 初期処理イベント結果クラス
        MOutputFormMaintenanceInitDisposalEventResult result02 = null;

        // CONVERTER
        MOutputFormMaintenanceInitDisposalViewConverter oConverter02 = null;
        FormCategoryViewConverter oConverter03 = null;

        // An ApplicationException is rethrown unchanged, while every other failure is converted
        // into a system exception; endService runs in finally in every case, so the log is closed
        // whichever path is taken.
        try {
            // キー情報設定
            this.setKeyInfo("OUTPUT_FORM_CD=" + this.controllerObject.strOUTPUT_FORM_CD);

            // ログ開始
            this.startService("sprist.sep.log_function.master.MOutputFormMaintenance", "sprist.sep.log_disposal." + this.getClass().getName());

            // 削除イベントの実行
            evg = (MOutputFormMaintenanceDeleteEvent) this.createSepEvent("sep_moutputformmaintenance", "MOutputFormMaintenanceDelete", this);
            // The delete event works from the same controller object that check built, so it
            // receives the same form code that was set as the log key above.
            evg.controllerObject = this.controllerObject;
            this.dispatchEvent(evg);

            // 帳票設定マスタ初期処理イベントオブジェクトの生成
            event02 = (MOutputFormMaintenanceInitDisposalEvent) this.createSepEvent("sep_moutputformmaintenance", "MOutputFormMaintenanceInitDisposal", this);

            // 内部クラスの生成
            controllerObject02 = new MOutputFormMaintenanceInitDisposalControllerObject();

            // コントローラオブジェクトの設定
            controllerObject02.hdnFORM_CATEGORY_CD = this.controllerObject.strFORM_CATEGORY_CD;
            // Only the category code is copied from the delete input into the init-disposal
            // controller object, so the screen is rebuilt for the category of the deleted form.
            event02.controllerObject = controllerObject02;

            // イベント処理実行
            result02 = (MOutputFormMaintenanceInitDisposalEventResult) this.dispatchEvent(event02);

            // CONVERTERの作成
            oConverter02 = new MOutputFormMaintenanceInitDisposalViewConverter(this);
            // The category-list converter gets the request, the current user's ID, and the literal
            // arguments "02", false, false and "03" exactly as written.
            oConverter03 = new FormCategoryViewConverter(this);

            // ビュー変換処理を実行
            oConverter02.convert(this.getRequest(), result02, controllerObject02);

            // 分類リストの作成処理
            oConverter03.convert(this.getRequest(), "02",
                this.getUserInfo().getUserID(), false, false, "03");

        } catch (ApplicationException e) {
            // アプリケーション例外
            throw e;
        } catch (ScmSystemException e) {
            // システム例外アナライズ
            this.throwSystemException(e);
        } catch (Exception e) {
            // システム例外アナライズ
            this.throwSystemException("service", e);
        }
        finally{
            // ログ終了
            this.endService();
        }
        // null is returned; the screen output is left to the view converters that were called with
        // the request.
        return null;
    }
}
