/*
 * Opens the initial-value setup screen for a form chosen on the form selection screen. check()
 * runs first: it turns the request into a FormSelectInitValSetupControllerObject kept in a field,
 * and makes sure an error return destination exists. service() reads that field, so it depends on
 * check() having run on the same instance. service() dispatches the setup event and passes the
 * result to the view converter with no company, organization or date, so the converter fills in
 * the defaults.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectInitValSetupEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectInitValSetupEventResult;

public class FormSelectInitValSetupServiceController extends SepServiceController {
    //serviceで使用するコントローラオブジェクト
	protected FormSelectInitValSetupControllerObject controllerObject;

	/**
	 * The error destination defaults to the form selection service (sep_formselect,
	 * back_form_select_sid) only when none is set, so an existing destination is kept. The portal
	 * parameters of the current request are then added to it and it is saved again.
	 */
	public void check() throws SystemException {

        //変数定義
        FormSelectInitValSetupControllerConverter converter = null;

        //処理
        try {
            //処理ログ用
            startCheck();
            //Converter使用による、パラメータ保持
            converter = new FormSelectInitValSetupControllerConverter(this);
            controllerObject = converter.convert(this.getRequest());
            //-----------------------------------------------------------------------------
            // エラー発生時の戻り先指定
            //-----------------------------------------------------------------------------
            //エラー発生時の戻り先指定がない場合
            if (disposalBackInfo == null) {
                //BackServiceInfoクラス生成
                BackServiceInfo backServiceInfo = new BackServiceInfo();
                //エラー発生時の戻り先をセット
                backServiceInfo.setService("sep_formselect", "back_form_select_sid");
                //戻り先情報を保存
                saveDisposalBackInfo(backServiceInfo);
            }
            //IMPortalのパラメータを設定
            disposalBackInfo.setIMPortalParam(this.getRequest());
            saveDisposalBackInfo(disposalBackInfo);
        } catch (ScmSystemException e) {
            //システム例外発生時は画面表示用の情報をセットします。
            throwSystemException(e);
        } catch (Exception e) {
            //システム例外発生時は画面表示用の情報をセットします。
            throwSystemException("check", e);
        } finally {
            //処理ログ用
            endCheck();
        }
    }
	/**
	 * serviceを実装します。
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {
		//******************************************************************************************
		//本処理
		//******************************************************************************************
	    //変数定義
		FormSelectInitValSetupEvent event;
		FormSelectInitValSetupEventResult result;
		FormSelectInitValSetupViewConverter viewConverter;
		//処理
		try {
			//ログ情報の設定
			setKeyInfo("strINPUT_FORM_CD=" + controllerObject.strINPUT_FORM_CD);
			// 処理ログ用
			startService("sprist.sep.log_function.formselect.FormSelect",
					"sprist.sep.log_disposal." + this.getClass().getName());
			//戻る時用に保持していた値を破棄
			getScmSession().clearSessionInputValue("FormSelectInitValSetupInput");
			//-----------------------------------------------------------------------------
			// 通常画面からの遷移時、リンク・戻るから来たのかを判定
			//-----------------------------------------------------------------------------
			if (DataUtil.isNull(controllerObject.strBACK_FLG)) {
				//Input画面から戻って来た場合以外はエラー情報初期化
				BackServiceInfo backServiceInfo = new BackServiceInfo();
				// On a fresh visit the destination is replaced by one set to none. When
				// hdnBACK_FLG has a value, the destination prepared in check() stays as saved.
				backServiceInfo.setNone();
				saveDisposalBackInfo(backServiceInfo);
			}
			//----------------------------------------------------------------------------------
			// イベント処理
			//----------------------------------------------------------------------------------
			//イベント用オブジェクト生成
			event = (FormSelectInitValSetupEvent)this.createSepEvent("sep_formselect",
					"FormSelectInitValSetup", this);
			//イベント用オブジェクト設定
			event.strInputFormCd = controllerObject.strINPUT_FORM_CD;
			//エラー発生時の戻り先設定
			event.setErrorBackInfo(disposalBackInfo);
			//ＤＣＡイベント呼出
			result = (FormSelectInitValSetupEventResult)this.dispatchEvent(event);
			//----------------------------------------------------------------------------------
			// 情報設定
			//----------------------------------------------------------------------------------
			viewConverter = new FormSelectInitValSetupViewConverter(this);
			// The version code comes from the event result, and the entry user is the logged-in
			// user. Company, organization and date are null, so the view converter selects the
			// user's main organization and the system date.
			viewConverter.convert(this.getRequest(), controllerObject.strINPUT_FORM_CD,
					result.strInputFormVersionCd, this.getUserInfo().getUserID(), null, null, null,
					result.blnDataExtractOptionAppointFlg,
					result.strInputFormAuthDiv, controllerObject.strBACK_FLG,
					controllerObject.strPRESENT_REQUEST_CD);

		} catch (ApplicationException e) {
			// Rethrown as is, so the generic handler does not turn it into a system error.
			throw e;

		} catch (ScmSystemException e) {
			//システム例外発生時は画面表示用の情報をセットします。
			throwSystemException(e);
			return null;
		} catch (Exception e) {
			//システム例外発生時は画面表示用の情報をセットします。
			throwSystemException("service", e);
			return null;
		} finally {
			//処理ログ用
			endService();
		}

		// Null on success; the view object has already been put in the session by the view
		// converter.
		return null;
	}

}
