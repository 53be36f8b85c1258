/*
 * Builds the view model for the form selection screen. The selected category code and its full
 * name come from the controller object, and each search result becomes one list row with form code
 * and form name. The model is stored in the SCM session as the output value
 * "SrchOutputFormMaster".
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.master.event.MOutputFormMaintenanceInitDisposalEventResult;
import jp.co.elravex.sprist.sep.master.view.MOutputFormMaintenanceInitDisposalFormVM;
import jp.co.elravex.sprist.sep.master.view.MOutputFormMaintenanceSrchListFormVM;

/**
 * <p>帳票マスタメンテナンス：帳票選択VM生成クラス。
 */
public class MOutputFormMaintenanceInitDisposalViewConverter
 extends SepViewConverter{

  /**
   * <p>クラスの新しいインスタンスを初期化します。
   * @param conChild  このクラスが使用されるコントローラーを指定します。
   */
  public MOutputFormMaintenanceInitDisposalViewConverter(SepServiceController conChild){
    super(conChild);
  }

  /**
   * <p>検索結果リストから画面情報VMに変換を行います。
   *
   * @param request HttpServletRequest
   * @param event MOutputFormMaintenanceInitDisposalEventResult イベントリザルトデータクラス
   * @param controllerObject コントローラーオブジェクト
   * @throws ApplicationException アプリケーションエラーが発生した場合。
   * @throws SystemException システムエラーが発生した場合。
   */
  public void convert(HttpServletRequest request, MOutputFormMaintenanceInitDisposalEventResult event, MOutputFormMaintenanceInitDisposalControllerObject controllerObject)
  throws SystemException, ApplicationException {
    MOutputFormMaintenanceInitDisposalFormVM initVM = null;
    // Stays null when the event result has no list, so the model then carries null rather than an
    // empty array.
    MOutputFormMaintenanceSrchListFormVM[] SrchoutputformmasterlistVM = null;

    try{
      // 処理の開始を宣言
      this.startConvert();

      // 画面インスタンス生成
      initVM   = new MOutputFormMaintenanceInitDisposalFormVM();

      // With a null controller object, the category code and category name in the model stay
      // unset.
      if (controllerObject != null) {
        initVM.hdnFORM_CATEGORY_CD = controllerObject.hdnFORM_CATEGORY_CD;
        // 業態名称
        MasterGetCom formCategoryCom = new MasterGetCom();

        // 業態名の取得
        initVM.txtFORM_CATEGORY_NAME = formCategoryCom.getFormCategoryFullName(controllerObject.hdnFORM_CATEGORY_CD, "02");
      }

      // 検索出力帳票定義リスト(検索結果を内部に保持)
      if((event.daoObjectList) != null) {

        // The row array matches the result length one to one. Three results give three rows, with
        // row i copying result i; an empty result array gives an empty row array.
        SrchoutputformmasterlistVM=new MOutputFormMaintenanceSrchListFormVM[(event.daoObjectList).length];

        for(int i=0; i<(event.daoObjectList).length; i++) {
          // 画面インスタンス生成
          SrchoutputformmasterlistVM[i] = new MOutputFormMaintenanceSrchListFormVM();
          // 帳票コードhdnOUTPUT_FORM_CD
          SrchoutputformmasterlistVM[i].hdnOUTPUT_FORM_CD = event.daoObjectList[i].strOUTPUT_FORM_CD;
          // 帳票名txtOUTPUT_FORM_DIV_NAME
          SrchoutputformmasterlistVM[i].txtOUTPUT_FORM_DIV_NAME = event.daoObjectList[i].strOUTPUT_FORM_DIV_NAME;

        }
      }

      //initVM
      initVM.srchFormVM = SrchoutputformmasterlistVM;
      // セッションへの格納
      this.getScmSession().setSessionOutputValue("SrchOutputFormMaster", initVM);

    } catch(Exception e) {
      // A null event result fails at the list check and is wrapped as an SCM system error, so the
      // session value is not written.
      this.throwScmSystemException(e);
    } finally {
      // 処理の終了を宣言
      this.endConvert();
    }
  }
}
