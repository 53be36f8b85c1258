/*
 * Prepares the data for printing one table's definition. It first confirms that the table named in
 * the event exists. It then loads the table master, the header detail rows, the category code and
 * the category sort order through the DAO, and packs them into a
 * TblCreateParticularIndicateEventResult. When the table is missing, the back target sent with
 * message W-01-002 is chosen from the event's return flag. startBiz and endBiz bracket the work,
 * and endBiz sits in a finally block so it runs on every exit.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMTableDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepTableDetailDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.datatable.dao.TblCreateParticularIndicateDAOIF;

/**
 *テーブル定義書出力（個別）前処理
 */
public class TblCreateParticularIndicateBiz extends SepBiz {

	/**
	 * コンストラクタ
	 * @param event イベント
	 */
	public TblCreateParticularIndicateBiz(SepEvent event) {
		super(event);
	}

	/**
	 * service
	 * @param	dao	DAO
	 * @param	strEvent	ビジネスイベント
	 * @return	TblCreateParticularIndicateEventResult
	 * @throws SystemException システム関連例外
	 * @throws ApplicationException アプリケーション関連例外
	 */
	public TblCreateParticularIndicateEventResult service(TblCreateParticularIndicateDAOIF dao, TblCreateParticularIndicateEvent strEvent) throws SystemException, ApplicationException {
		TblCreateParticularIndicateEventResult eventResult = null;
		SepMTableDAOObject mTableDAO = null;
		SepTableDetailDAOObject[] tableDetailDAO = null;
		String strTableCategory = "";
		String strTableCategorySortNo = "";
		try {
			startBiz();

			//イベントリザルトオブジェクトを取得
			eventResult = new TblCreateParticularIndicateEventResult();

			//テーブルの存在チェック
			if ( !( dao.existDataTable( strEvent.strTableName ) ) ) {
				// テーブルマスタの取得に失敗しました。
				if ( "05".equals( strEvent.strReturnFlag ) ) { // 廃棄画面から遷移してきた場合

					// Flag "05" sends the user back to init_disposal_sid. Any other value takes
					// the category list target below, including null, because "05".equals(null) is
					// false.
					ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.sep.W-01-002", null, null), "sep_datatable", "init_disposal_sid");

				} else { // 分類別一覧画面から遷移してきた場合

					ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.sep.W-01-002", null, null), "sep_datatable", "init_disposal_category_sid");

				}
			}

			//テーブルマスタを取得
			mTableDAO = dao.selectMTable( strEvent.strTableName );

			//ヘッダ情報を取得
			tableDetailDAO = dao.selectTableDetailList( strEvent.strTableName );

			//テーブル分類コードを取得
			strTableCategory = dao.selectTableCategory( strEvent.strTableName );

			//テーブル分類ソート順を取得
			strTableCategorySortNo = dao.selectTableCategorySortNo( strEvent.strTableName );

			//イベントリザルトオブジェクトにセット
			eventResult.strTableComment = mTableDAO.strTBL_NAME;										// テーブル名
			// The DAO array reference is stored as it is, so the result and the DAO call share the
			// same array.
			eventResult.daoObject = tableDetailDAO;														// ヘッダ詳細
			eventResult.strTableCategory = strTableCategory;											// テーブル分類コード
			eventResult.strTableCategorySortNo = strTableCategorySortNo;								// テーブル分類ソート順

		} catch(ApplicationException e){
			// Application exceptions, such as the one built for a missing table, pass through
			// unchanged so their back target is kept. Only other exceptions are wrapped below.
			throw e;
		} catch (ScmSystemException e) {
			// システム例外起動
			throw e;
		}catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			endBiz();
		}
		return eventResult;
	}
	
}
