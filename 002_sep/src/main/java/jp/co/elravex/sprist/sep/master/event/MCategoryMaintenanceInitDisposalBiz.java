/*
 * Builds the init-screen result by reading the DIV008 code list through DataGetCom and asking the
 * DAO for a locale count for each code, in list order. The two result lists are filled together,
 * so index i of one matches index i of the other.
 */
package jp.co.elravex.sprist.sep.master.event;

import java.util.ArrayList;
import java.util.Hashtable;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.master.dao.MCategoryMaintenanceUseLocaleEntryDAOIF;

/**
 * 帳票分類メンテナンスの初期表示ビジネスクラス<br>
 *
 */
public class MCategoryMaintenanceInitDisposalBiz extends SepBiz {
	/**
	 * コンストラクタ
	 *
	 * @param event SepEvent
	 */
	public MCategoryMaintenanceInitDisposalBiz(SepEvent event){
		super(event);
	}

	/**
	 * 初期表示ビジネスロジックのメイン処理<br>
	 * カテゴリ区分（コードマスタ DIV008）ごとに、登録されている言語数を取得します。
	 * @param daoIf        DaoIF
	 * @param event        イベント
	 * @return 初期表示用イベントリザルト（カテゴリ区分一覧と、同じ順の登録言語数一覧）
	 * @throws SystemException システム例外（SQL例外）が発生した場合
	 * @throws ApplicationException アプリケーション例外が発生した場合
	 */
	protected MCategoryMaintenanceInitDisposalEventResult service(MCategoryMaintenanceUseLocaleEntryDAOIF daoIf,
			MCategoryMaintenanceInitDisposalEvent event) throws SystemException,
			ApplicationException {
		MCategoryMaintenanceInitDisposalEventResult result = null;

		try {
			startBiz();

			// Both lists are created before the loop, so an empty DIV008 list still returns a
			// result holding two empty lists.
			result = new MCategoryMaintenanceInitDisposalEventResult();
			result.aryFormCategoryDiv = new ArrayList();
			result.aryLocaleSelectCount_ = new ArrayList();

			//カテゴリ区分一覧
			ArrayList aryCdList = new DataGetCom().getCdList("DIV008");
			for (int i = 0; i < aryCdList.size(); i++) {
				// Each list entry is cast to a Hashtable, and its CD key supplies the category
				// division code passed to the DAO.
				String strFormCategoryDiv = (String) ((Hashtable) aryCdList.get(i)).get("CD");
				result.aryFormCategoryDiv.add(strFormCategoryDiv);
				//カテゴリ区分の登録言語数
				result.aryLocaleSelectCount_.add(Long.valueOf(daoIf.selectLFormCategoryLocaleCount(strFormCategoryDiv)));
			}
		} catch (ScmSystemException e) {
			// This is already the project's system exception, so it is rethrown as is instead of
			// going through throwScmSystemException.
			throw e;
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally{
			// Runs on every path, including after a rethrow.
			endBiz();
		}

		return result;

	}
}
