/*
 * Handles the correction event by obtaining the DAO registered under sep_mdataextract and
 * MDataExtractDelete, then running a new MDataExtractCorrectionBiz for this event and returning
 * its result unchanged. The read for editing goes through that delete-named DAO interface.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MDataExtractDeleteDAOIF;

/**
 * 選択したデータ抽出修正(削除)データのDB情報取得のイベントリスナクラス<br>
 * データ抽出修正処理イベントリスナ
 *
 */

public class MDataExtractCorrectionEventListener extends SepEventListener{


	/**
	 * データ抽出修正処理ロジック<br>
	 *
	 * @param event イベント
	 * @return イベント結果
	 * @throws SystemException システム例外（SQL例外）をラッピングしたSystemExceptionが発生した場合
	 * @throws ApplicationException アプリケーション例外
	 */
	@Override
	protected EventResult fire(Event event) throws SystemException,
			ApplicationException {
		MDataExtractDeleteDAOIF daoObject = null;
		EventResult result = null;

		// The cast requires the event to be a MDataExtractCorrectionEvent; any other type fails
		// with ClassCastException.
		daoObject = (MDataExtractDeleteDAOIF) getSepDAO("sep_mdataextract", "MDataExtractDelete", (MDataExtractCorrectionEvent) event);

		MDataExtractCorrectionBiz biz = new MDataExtractCorrectionBiz((SepEvent) event);
		result = biz.service(daoObject, (MDataExtractCorrectionEvent) event);

		return result;
	}

}
