/*
 * Prepares the file-selection screen for the output form master. check() converts the request into
 * controllerObject and, when the call comes from the input screen, also converts that screen's
 * entry data into entryControllerObject. service() uses controllerObject for the log key and the
 * view conversion, so it depends on check() having set it.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * サービスコントローラ クラス
 */
public class MOutputFormMaintenanceSelectFileServiceController
	extends SepServiceController
{
	/** コントローラーオブジェクト */
	protected MOutputFormMaintenanceSelectFileControllerObject controllerObject;
	/** 入力エンティティ */
	protected MOutputFormMaintenanceEntryControllerObject entryControllerObject;

	/**
	 * チェック処理
	 */
	public void check() throws SystemException
	{
		MOutputFormMaintenanceSelectFileControllerConverter controllerConverter;
		MOutputFormMaintenanceEntryControllerConverter entryControllerConverter;
		MOutputFormMaintenanceEntryValidator validator;

		try{
			this.startCheck();
			//コンバーター
			controllerConverter = new MOutputFormMaintenanceSelectFileControllerConverter(this);
			// The validator is used only by the entry converter below.
			validator = new MOutputFormMaintenanceEntryValidator(this);
			this.controllerObject = controllerConverter.convert(this.getRequest());

      //入力画面からの呼び出しの場合、入力情報をコンバート
      if(!DataUtil.isNull(controllerObject.strINPUT_WINDOW_FLG)) {
      	// Reached only when hdnINPUT_WINDOW_FLG is non-empty; otherwise entryControllerObject
      	// keeps its earlier value, which is null on a new instance.
      	entryControllerConverter = new MOutputFormMaintenanceEntryControllerConverter(this);
        this.entryControllerObject =
          entryControllerConverter.convert(this.getRequest(), validator);
      }

		}catch(ScmSystemException e){ 
			//SCMコンテクストの例外
			this.throwSystemException(e);
		}catch(Exception e){
			//その他の例外
			this.throwSystemException("check",e);
		}finally{
			//終了処理
			this.endCheck();
		}
	}
	
	/**
	 * サービス処理
	 */
	@Override
	public ServiceResult service() throws SystemException,ApplicationException

	{
		MOutputFormMaintenanceSelectFileViewConverter outputviewConverter;

		try{
			//キー情報
			this.setKeyInfo("OUTPUT_FORM_CD=" + this.controllerObject.strOUTPUT_FORM_CD);
			//開始処理
			this.startService("sprist.sep.log_function.master.MOutputFormMaintenance",
												"sprist.sep.log_disposal." +getClass().getName());

			//コンバーター
			outputviewConverter = new MOutputFormMaintenanceSelectFileViewConverter(this);
			// Passes the object built in check(); service() adds no data of its own.
			outputviewConverter.convert(this.getRequest(), this.controllerObject);

		}catch (ApplicationException ae){
			// Application exceptions pass through unchanged; all others are wrapped as system
			// exceptions.
			throw ae;
		}catch (ScmSystemException e){
			throwSystemException(e);
		}catch (Exception e){
			throwSystemException("service",e);
		} finally	{
			endService();
		}
		return null;
	}

}
