/*
 * Redisplays the data extraction search screen after a failed search. It takes the controller
 * object kept in the session input under MDataExtractSearch and hands it to the error-after
 * converter. That converter rebuilds the form with the entered name and setup division, but with
 * zero results and no result list. startService and endService bracket the work for logging.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * <PRE>
 * データ抽出機能サービスコントローラ_検索後エラー処理コントローラ
 * </PRE>
 */
public class MDataExtractSearchErrorAfterDisposalServiceController extends SepServiceController
{
	/**
	 * コンストラクタ
	 * @param なし
	 * @return なし
	 * @throws なし
	 */
    public MDataExtractSearchErrorAfterDisposalServiceController()
    {
        //処理なし
	}

    /**
     * <PRE>
     * サービスメソッド
     * コントローラメソッドを継承
     * </PRE>
     * @param なし
     * @return ServiceResultオブジェクト
     * @throws SystemException
     * @throws ApplicationException
     */
	public ServiceResult service() throws SystemException, ApplicationException
	{
        //変数定義
		ServiceResult objServiceResult	= null;					//サービス戻り値
		MDataExtractSearchControllerObject objControllerObject = null;	//コントローラリターンオブジェクト

        try{
            setKeyInfo("");

			//ログ情報設定
			startService("sprist.sep.log_function.master.MDataExtract",
	        "sprist.sep.log_disposal." + this.getClass().getName());

			// If no controller object is stored under this key, the cast yields null. The
			// converter's field access then fails inside its own try block, which sends the
			// exception through throwScmSystemException.
			objControllerObject = (MDataExtractSearchControllerObject)getScmSession().getSessionInputValue("MDataExtractSearch");
            MDataExtractSearchErrorAfterDisposalViewConverter objMDataExtractSearchInitViewConverter = new MDataExtractSearchErrorAfterDisposalViewConverter(this);
            objMDataExtractSearchInitViewConverter.convert(getRequest(), objControllerObject);

		} catch (ApplicationException objApplicationException) {
			throw objApplicationException;
		} catch (ScmSystemException objScmSystemException){
			throwSystemException(objScmSystemException);
		} catch (Exception objException) {
			// Any other exception is passed on with the method name "service" attached.
			throwSystemException("service", objException);
        } finally {
            //ログ情報設定
            this.endService();
        }
		// Always null here, because the output reaches the view through the session rather than
		// through this result.
		return objServiceResult;
	}
}
