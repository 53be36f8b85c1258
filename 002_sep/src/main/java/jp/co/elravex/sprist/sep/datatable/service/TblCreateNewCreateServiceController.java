/*
 * Registers an uploaded table file from the new-create/data-add screen. check() converts the
 * multipart request into a controller object and runs TblCreateNewCreateValidator on it. service()
 * sends that object in a TblCreateNewCreateEvent, together with the application and service IDs
 * for the error screen. It then writes the next application and service IDs to the session. A
 * return flag of "05" leads to one service ID; any other value, including null, leads to another.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.datatable.event.TblCreateNewCreateEvent;

/**
 * 新規・データ追加画面実行サービスコントローラ
 * 
 */
public class TblCreateNewCreateServiceController
		extends
		SepServiceController {

	/** Controllerオブジェクト */
	TblCreateNewCreateControllerObject controllerObject;

	/**
	 * Checkメソッド
	 * 
	 * @throws RequestException
	 * @throws SystemException
	 * @see jp.co.intra_mart.framework.base.service.ServiceController#check()
	 */
	public void check()
			throws RequestException, SystemException {

		// *** ServiceAPI.Start ***

		//1.宣言
		TblCreateNewCreateControllerConverter converter = null;
		TblCreateNewCreateValidator validator = null;
		try {

			// ***03-01 Check開始処理 ***
			super.startCheck();

			//2.バリデータ,コンバータクラスの生成
			converter = new TblCreateNewCreateControllerConverter(this);
			validator = new TblCreateNewCreateValidator(this);

			//3.Controllerクラスの生成とデータのセット
			//画面の入力値をControllerクラスにセットする
			this.controllerObject = converter.convert(getRequest());

			//4.入力値のエラーチェック
			validator.validate(this.controllerObject);

		} catch (RequestException e) {
			// RequestException from the validator is rethrown unchanged, so validation errors keep
			// their own type instead of being wrapped as system exceptions.
			throw e;

		// ***04-02-02-02 Scm例外catch処理 ***
		} catch (ScmSystemException e) {
			super.throwSystemException(e);

		// ***04-01-03 共通catch処理 ***
		} catch (Exception e) {
			super.throwSystemException("check", e);

		} finally {
			// ***03-02 Check終了処理 ***
			super.endCheck();
		}

	}

	/**
	 * サービスコントローラサービスメソッド
	 * 
	 * @see jp.co.intra_mart.framework.base.service.ServiceController#service()
	 */
	@Override
	public ServiceResult service()
			throws SystemException, ApplicationException {

		// *** ServiceAPI.Start ***

		//2.バリデータ,コンバータクラスの生成
		TblCreateNewCreateEvent event = null;
		String strApplicationId = "";
		String strServiceId = "";
		// The log key uses the uploaded file's name, read from the object check() built, so
		// check() must have run first on this instance.
		try {

		//1.ログキーセット
			super.setKeyInfo("FileName=" + this.controllerObject.objTblFile.getFileName());

		//2.ログ開始
			super.startService("sprist.sep.log_function.datatable.TblCreate",
					"sprist.sep.log_disposal." + this.getClass().getName());

		//6.イベントの生成と、イベントに渡すデータのセット
			//受け渡すデータ(入力画面Controllerオブジェクト)をセットする
			event = (TblCreateNewCreateEvent) createSepEvent("sep_datatable",
					"TblCreateNewCreate", this);
			event.controllerObject = this.controllerObject;
			//エラー画面戻る遷移URL作成
			event.strBackApplicationId = "sep_datatable";
			// These are the same application and service IDs that TblCreateNewCreateValidator
			// passes to its base class.
			event.strBackServiceId = "entry_error_after_create_data_table_sid";
			event.blnExistErrorFlg = true;
		//7.イベントの発行
			super.dispatchEvent(event);

			//8.遷移先の指定と、パラメータのセット（必要の場合）
			if("05".equals(this.controllerObject.strReturnFlag)){
				//不要テーブル選択画面から遷移した場合
				strApplicationId = "sep_datatable";
				strServiceId = "back_new_create_to_init_sid";
			}else{
				//新規作成（最上位）場合
				strApplicationId = "sep_datatable";
				strServiceId = "init_disposal_category_sid";
			}
			//登録成功画面を表示させる
			super.getScmSession().setSessionApId(strApplicationId);
			// The session target is set only after dispatchEvent returns normally; if the event
			// throws, no target is stored by this method.
			super.getScmSession().setSessionSvId(strServiceId);

		} catch (ApplicationException e) {
			throw e;
		} catch (ScmSystemException e) {
			super.throwSystemException(e);

		} catch (Exception e) {
			super.throwSystemException("service", e);

		} finally {
			super.endService();

		}

		//10.ServiceResult作成

		// ***ServiceAPI.End***

		// 戻り値は無い
		return null;

	}
}
