package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepValidator;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
 * <PRE>
 * データ抽出機能サービスコントローラ
 * バリデーションチェッククラス
 * </PRE>
 */
public class MDataExtractSearchValidator extends SepValidator
{
	/**
	 * コンストラクタ
	 * @param objServiceController サービスコントローラオブジェクト
	 * @return なし
	 * @throws なし
	 */
	public MDataExtractSearchValidator(SepServiceController objServiceController)
	{
		//基底クラスコンストラクタ
		super("sep_mdataextract" , "error_after_search_sid" , objServiceController);
	}

	/**
	 * <PRE>
	 * validateメソッド
	 * ビジネスチェックを行う。
	 * </PRE>
	 * @param objControllerObject ：検査対象コントローラオブジェクト
	 * @return なし
	 * @throws SystemException 例外処理が何も記述されていない場合、エラーログ
	 * @throws RequestException リクエストエラー
	 */
	public void validate(MDataExtractSearchControllerObject objControllerObject )
        throws SystemException, RequestException
    {
		// Any failure other than RequestException or ScmSystemException is rewrapped as a system
		// exception.
		try {
            //処理開始
            this.startValidate();

            //データ桁チェック
            this.checkDataLength(objControllerObject);

		} catch ( RequestException objRequestException ) {
			throw objRequestException;
		} catch ( ScmSystemException sse ) {
			throw sse;
		} catch ( Exception objException ){
			throwScmSystemException(objException);

        //処理終了
        } finally {
            this.endValidate();
        }
	}

	/**
	 * <PRE>
     * checkDataLengthメソッド
	 * データ桁チェックを行う。
	 * </PRE>
	 * @param objControllerObject ： コントローラオブジェクト({@link MDataExtractSearchControllerObject})
	 * @return なし
	 * @throws RequestException リクエストエラー
	 * @throws SystemException システムエラー
	 */
    public void checkDataLength(MDataExtractSearchControllerObject objControllerObject)
        throws RequestException, SystemException
    {
		//桁チェック
		try
		{
			//処理開始
			this.startValidate("checkDataLength");

			//データ抽出名
			if (!DataCheckCom.checkStringDigit(objControllerObject.strDATA_EXTRACT_NAME, 255L)) {
                // The name may be at most 255 digits as counted by checkStringDigit; over the
                // limit, a warning message is built with the field label and the limit 255.
                this.createValidate2("sprist.scm.W-00-004", DataGetCom.getMessage("sprist.sep.label_dataextract_data_extract_name", null, null),
                    String.valueOf(255L));
            }

		}catch (RequestException e){
			// Validation errors are rethrown as they are so they are not turned into system
			// errors.
			throw e;
		}catch (Exception objException){
            this.throwScmSystemException("checkDataLength", objException, "");
		}finally{
            //処理終了
            this.endValidate("checkDataLength");
		}
	}
}
