/*
 * Builds the initial search screen. It reads the logged-in user's authorization conditions as of
 * the system date, then asks the DAO for the form list filtered by the event's form category and
 * transition division. Each row is replaced with a copy whose display name is adjusted for the
 * locale, and the array is placed in the result.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.event;

import java.util.Date;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleInputForm;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.UserAuthConditionInfo;
import jp.co.elravex.sprist.sep.entrydatasearch.dao.EntryDataSearchInitDisposalDAOIF;
import jp.co.elravex.sprist.sep.entrydatasearch.dao.EntryDataSearchInitDisposalDAOObject;

/**
 * [SEP]データ検索(初期表示）のロジック処理クラス。
 */
public class EntryDataSearchInitDisposalBiz extends SepBiz {

	/**
	 * コンストラクタ。<br />
	 * <br />
	 * 
	 * @param event
	 *            SepEventインスタンス
	 * @see SepBiz#SepBiz(SepEvent)
	 */
	public EntryDataSearchInitDisposalBiz(SepEvent event) {
		super(event);
	}

	/**
	 * 複数テーブルの初期表示情報<br />
	 * <br />
	 * 
	 * @param daoif
	 *            該当処理のDAOインスタンス
	 * @param event
	 *            EntryDataSearchInitDisposalEventインスタンス
	 * @return result 実行結果（検索一覧情報）
	 * @throws SystemException
	 *             未計上の例外をcatch。{@link ScmSystemException}を再スロー。
	 * @throws ApplicationException
	 *             アプリ例外。スロー。
	 */
	public EntryDataSearchInitDisposalEventResult service(
			EntryDataSearchInitDisposalDAOIF daoif,
			EntryDataSearchInitDisposalEvent event)
			throws SystemException, ApplicationException {

		EntryDataSearchInitDisposalEventResult result = null;

		EntryDataSearchInitDisposalDAOObject[] ret = null;

		try {
			this.startBiz();

			// 検索一覧情報格納オブジェクトインスタンス化
			result = new EntryDataSearchInitDisposalEventResult();

			DataGetCom dataGetCom = new DataGetCom();

			// This system date is the reference date for the authorization lookup. The user ID
			// comes from the event's user info, and the returned conditions go straight into the
			// list query.
			Date date = DateUtil.getSysDate();

			// ユーザー認証情報を取得
			UserAuthConditionInfo userAuthConditionInfo = 
					dataGetCom.getUserAuthConditionInfo(
							event.getUserInfo().getUserID(),
							date);

			// 様式一覧情報取得
			ret = daoif.selectInputFormList(event.strFormCategoryCd, userAuthConditionInfo,
					event.strTransitionDiv, null);

			// 様式マスタロケール
			for (int i = 0; i < ret.length; i++) {
				// A new SepLocaleInputForm is built per row because each row carries its own form
				// code and version. setIndicateName's return is cast back to the row type and
				// stored in the same slot.
				ret[i] = (EntryDataSearchInitDisposalDAOObject) new SepLocaleInputForm(
						DataGetCom.getLocale(), ret[i].strINPUT_FORM_CD,
						ret[i].strINPUT_FORM_VERSION_CD).setIndicateName(ret[i]);
			}

			// daoオブジェクトを格納
			result.daoObject = ret;

		} catch (ScmSystemException se) {
			// システム例外
			throw se;

		} catch (Exception e) {
			// その他の例外
			this.throwScmSystemException(e);

		} finally {
			// endBiz runs in finally to pair with startBiz on every exit. ScmSystemException is
			// rethrown as is, and any other Exception is handed to throwScmSystemException.
			this.endBiz();
		}

		return result;
	}

}
