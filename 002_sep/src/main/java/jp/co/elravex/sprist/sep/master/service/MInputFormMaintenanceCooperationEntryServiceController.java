/*
 * Handles the registration submission in two steps. check builds the controller object from the
 * request through the controller converter and runs the validator on it. service then dispatches a
 * registration event carrying that object. Once the event returns, it sets the session application
 * id and service id to "sep_minputformmaintenance" and "entry_after_sid".
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceCooperationEntryEvent;

/**
 * <PRE>
 * コントローラクラス(登録処理)
 * </PRE>
 *
 */
public class MInputFormMaintenanceCooperationEntryServiceController extends
		SepServiceController {

	     /**
	      * Set only by check and read by service, so check must run before service.
	      */
	     MInputFormMaintenanceCooperationEntryControllerObject controllerObject;


		/**
		 * <PRE>
		 * コントローラ共通処理
		 * </PRE>
		 */
		public void check() throws RequestException, SystemException {

			MInputFormMaintenanceCooperationEntryControllerConverter conCon;
			MInputFormMaintenanceCooperationEntryValidator validator;

			try {
				// Balanced by endCheck in the finally block, which runs even when conversion or
				// validation throws.
				startCheck();

				//コントローラコンバータ(登録画面)
				conCon = new MInputFormMaintenanceCooperationEntryControllerConverter(this);

				//バリテータ(登録画面)
				validator = new MInputFormMaintenanceCooperationEntryValidator(this);

				//コントローラコンバータ実行
				controllerObject = conCon.convert(this.getRequest());

				// バリデータ実行
				validator.validate(controllerObject);

			} catch (RequestException e) {
				// RequestException, which check declares, is rethrown as is, unlike the other
				// exceptions below, which are passed to throwSystemException.
				throw e;
			} catch(ScmSystemException e) {
				throwSystemException(e);
			} catch (Exception e) {
				throwSystemException("check", e);
			} finally {
				endCheck();
			}
		}

		/**
		 * <PRE>
		 * 各コントローラ専用処理
		 * </PRE>
		 */
		@Override
		public ServiceResult service() throws SystemException,
				ApplicationException, RequestException {

			ServiceResult service = null;
			MInputFormMaintenanceCooperationEntryEvent event = null;
			String apId = null;
			String svId = null;

			try{
				setKeyInfo("strINPUT_FORM_CD="+controllerObject.strINPUT_FORM_CD);
				startService("sprist.sep.log_function.master.MInputFormMaintenance", "sprist.sep.log_disposal." + this.getClass().getName());

				//イベント生成
				event = (MInputFormMaintenanceCooperationEntryEvent)createSepEvent("sep_minputformmaintenance","MInputFormMaintenanceCooperationEntry",this);

				//コントローラオブジェクトセット
				event.controllerObject = controllerObject;

				//イベント開始
				dispatchEvent(event);

				//セッションにアプリケーションID・サービスIDを設定
				apId = "sep_minputformmaintenance";
				// These ids are stored only after dispatchEvent returns normally; an exception
				// from the event skips them.
				svId = "entry_after_sid";
				getScmSession().setSessionApId(apId);
				getScmSession().setSessionSvId(svId);
			} catch (ApplicationException e) {
				// ApplicationException is rethrown unchanged; other failures go to
				// throwSystemException, and unexpected ones are tagged with the method name
				// "service".
				throw e;
			} catch(ScmSystemException e) {
				throwSystemException(e);
			} catch (Exception e) {
				throwSystemException("service", e);
			} finally {
				endService();
			}

			return service;
		}

	}
