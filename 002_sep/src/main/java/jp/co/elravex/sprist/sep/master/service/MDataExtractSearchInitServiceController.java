/*
 * Prepares the data extraction search screen for first display. After logging starts, the init
 * converter writes a blank form bean to the session output under MDataExtractSearch: empty name,
 * no result list and a count of 0. A session input entry is then cleared.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * <PRE>
 * データ抽出機能サービスコントローラ_検索前初期処理コントローラ
 * </PRE>
 */
public class MDataExtractSearchInitServiceController extends SepServiceController
{
	/**
	 * コンストラクタ
	 * @param なし
	 * @return なし
	 * @throws なし
	 */
    public MDataExtractSearchInitServiceController()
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

        try{
            setKeyInfo("");

			//ログ情報設定
			startService("sprist.sep.log_function.master.MDataExtract",
	        "sprist.sep.log_disposal." + this.getClass().getName());

            MDataExtractSearchInitViewConverter objMDataExtractSearchInitViewConverter = new MDataExtractSearchInitViewConverter(this);
            objMDataExtractSearchInitViewConverter.convert(getRequest());
			// Runs only after convert returns normally. If the converter throws, the clear is
			// skipped and the exception goes to the catch blocks below.
			this.getScmSession().clearSessionInputValue("MExtractSearch");

		} catch (ApplicationException objApplicationException) {
			throw objApplicationException;
		} catch (ScmSystemException objScmSystemException){
			// An ScmSystemException raised by the converter is handed to throwSystemException as
			// it is, without a method name.
			throwSystemException(objScmSystemException);
		} catch (Exception objException) {
			throwSystemException("service", objException);
        } finally {
            //ログ情報設定
            this.endService();
        }
		// Returns null, because the screen data travels through the session output written by the
		// converter.
		return objServiceResult;
	}
}
