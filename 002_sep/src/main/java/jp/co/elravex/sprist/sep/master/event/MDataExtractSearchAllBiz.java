/*
 * Searches all data collection setting rows for the list screen. service counts the rows for the
 * current locale and stops with an application error back to init_disposal_sid when there are
 * none. It then caps the count at the configured search maximum, fetches the page described by the
 * event's PageCom, and returns the rows with the count.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.master.dao.MDataExtractSearchAllDAOIF;

/**
 * データ収集設定マスタの検索ビジネスクラスです。
 */
public class MDataExtractSearchAllBiz extends SepBiz {

	/**
	 * コンストラクタです。
	 * @param event イベントオブジェクト
	 */
	public MDataExtractSearchAllBiz(SepEvent event) {
		super(event);
	}

	/**
	 * データ収集設定マスタの検索イベントのサービスメソッドです。
	 * @param mDataExtractSearchAllDAOIF データ収集設定マスタの検索DAO
	 * @param mDataExtractSearchAllEvent データ収集設定マスタの検索イベント
	 * @return データ収集設定マスタの検索結果
	 * @throws SystemException システム障害
	 * @throws ApplicationException ApplicationException
	 */
	protected MDataExtractSearchAllEventResult service(MDataExtractSearchAllDAOIF mDataExtractSearchAllDAOIF, MDataExtractSearchAllEvent mDataExtractSearchAllEvent) throws SystemException, ApplicationException {
		//データ収集設定マスタの検索結果
		MDataExtractSearchAllEventResult result = null;

		//ParameterCom
		ParameterCom com = null;
		
		long lngCount = 0;


		// The ApplicationException catch comes first, so the zero-row error is rethrown unchanged
		// rather than going through throwScmSystemException.
		try{
			startBiz();

			//オブジェクトの生成
			result = new MDataExtractSearchAllEventResult();

			//オブジェクトの生成
			com = new ParameterCom();

			lngCount = mDataExtractSearchAllDAOIF.selectDataCount(DataGetCom.getLocale());


			//データ0件の場合
			if (lngCount <= 0) {
				// A count of zero or below goes to ExceptionCom.throwApExceptionBack before any
				// row fetch, with the message key and the screen ids sep_mdataextract and
				// init_disposal_sid.
				ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.sep.W-01-068", "", ""), "sep_mdataextract", "init_disposal_sid");
			}

			//検索最大件数のチェック
			if (DataCheckCom.isReferenceMaxNumber(lngCount) == false) {
				//最大件数よりも多いのでDBからは最大件数分のみ取得
				lngCount = com.getSearchMaxCount();
			}

			//データ取得
			result.daoObjectList = mDataExtractSearchAllDAOIF.selectData(DataGetCom.getLocale(), mDataExtractSearchAllEvent.pageCom);

			// This is the possibly capped count, not necessarily the true total: when
			// isReferenceMaxNumber returns false it is replaced by getSearchMaxCount. The fetched
			// rows depend only on the locale and PageCom.
			result.lngCount = lngCount;

		}catch(ApplicationException e) {
			//ApplicationExceptionの場合
			throw e;

		} catch(ScmSystemException se) {
			//ScmSystemExceptionの場合
			throw se;

		} catch (Exception e) {
			//その他Exceptionの場合
			throwScmSystemException(e);
		} finally {
			//終了処理
			endBiz();
		}
		return result;
	}
}
