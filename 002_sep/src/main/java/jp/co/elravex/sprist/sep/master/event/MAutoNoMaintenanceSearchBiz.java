/*
 * Searches the auto-number master. service copies the search conditions from the event's
 * controller object into a SepMAutoNoDAOObject and converts the optional start and end numbers to
 * BigDecimal bounds. It then asks the DAO for the matching row count and, only when that count
 * passes the checks, fetches the page of rows described by the event's PageCom. startBiz and
 * endBiz bracket the work, and endBiz sits in a finally block so it runs on success and on every
 * exception path.
 */
package jp.co.elravex.sprist.sep.master.event;

import java.math.BigDecimal;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.master.dao.MAutoNoMaintenanceSearchDAOIF;
import jp.co.elravex.sprist.sep.master.service.MAutoNoMaintenanceSearchControllerObject;

/**
 * 自動番号の検索ビジネスクラス
 */
public class MAutoNoMaintenanceSearchBiz extends SepBiz {

	/**
	 * コンストラクタ
	 * @param event イベントインターフェース
	 */
	public MAutoNoMaintenanceSearchBiz(SepEvent event) {
		super(event);
	}

	/**
	 * サービス処理の実装
	 * @param daoif DAOインターフェース
	 * @param event イベント
	 * @return イベントリザルト
	 * @throws SystemException システムエラーの場合
	 * @throws ApplicationException アプリケーションエラーの場合
	 */
	protected MAutoNoMaintenanceSearchEventResult service(MAutoNoMaintenanceSearchDAOIF daoif,
			MAutoNoMaintenanceSearchEvent event) throws SystemException, ApplicationException {
		MAutoNoMaintenanceSearchEventResult result = null;

		ParameterCom paramCom = null;

		MAutoNoMaintenanceSearchControllerObject ctrlObject = null;
		SepMAutoNoDAOObject object = null;

		// The count is fetched before any rows. A result that is empty, or that fails the
		// reference-maximum check, is then rejected through ExceptionCom before selectData runs.
		// The limit quoted in the maximum message comes from ParameterCom.getSearchMaxCount.
		long count = 0;
		BigDecimal bdecAUTO_NO_NO_START = null;
		BigDecimal bdecAUTO_NO_NO_END = null;

		// ApplicationException and ScmSystemException pass through unchanged. Any other exception
		// is wrapped via throwScmSystemException.
		try {

			this.startBiz();

			result = new MAutoNoMaintenanceSearchEventResult();
			paramCom = new ParameterCom();

			// イベントからコントローラオブジェクトを取得
			ctrlObject = event.controllerObject;

			// コントローラオブジェクトのデータをSepMAutoNoDAOObjectに設定
			object = new SepMAutoNoDAOObject();
			object.strAUTO_NO_DIV_NAME = ctrlObject.strAUTO_NO_DIV_NAME;
			// When the digit count, start or end is null per DataUtil.isNull, it is left null
			// rather than converted. The range bounds go to the DAO as separate arguments, not
			// inside the DAO object.
			if (!DataUtil.isNull(ctrlObject.strAUTO_NO_DIGIT_COUNT)) {
				object.bdecAUTO_NO_DIGIT_COUNT = NumberUtil.toNumberTypeZero(ctrlObject.strAUTO_NO_DIGIT_COUNT);
			}
			object.strNO_PREFIX = ctrlObject.strNO_PREFIX;
			object.strNO_SURFIX = ctrlObject.strNO_SURFIX;

			if (!DataUtil.isNull(ctrlObject.strAUTO_NO_NO_START)) {
				bdecAUTO_NO_NO_START = NumberUtil.toNumberTypeZero(ctrlObject.strAUTO_NO_NO_START);
			}

			if (!DataUtil.isNull(ctrlObject.strAUTO_NO_NO_END)) {
				bdecAUTO_NO_NO_END = NumberUtil.toNumberTypeZero(ctrlObject.strAUTO_NO_NO_END);
			}

			// 件数の取得
			count = daoif.selectDataCount(DataGetCom.getLocale(), object, bdecAUTO_NO_NO_START, bdecAUTO_NO_NO_END);

			// 取得件数が0か最大参照数かをチェック。
			if (!DataCheckCom.isReferenceMaxNumber(count)) {
				// 参照最大件数のメッセージを設定しエラー
				ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-031",
						String.valueOf(paramCom.getSearchMaxCount()), null), "sep_mautonomaintenance", "error_after_search_sid");
			} else if (count <= 0) {
				// 取得件数0のメッセージを設定しエラー
				ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-032", null, null),
						"sep_mautonomaintenance", "error_after_search_sid");
			}

			// SepMAutoNoDAOObjectをDAOオブジェクトリスト、件数をイベントリザルトに設定
			result.daoObjectList = daoif.selectData(DataGetCom.getLocale(), object, bdecAUTO_NO_NO_START
					, bdecAUTO_NO_NO_END, event.pageCom);
			// lngCount holds the full match count from selectDataCount, not the length of the
			// paged daoObjectList.
			result.lngCount = count;

		} catch (ApplicationException e) {

			//      ApplicationExceptionオブジェクトは再スローする
			throw e;
		} catch (ScmSystemException e) {

			//      ScmSystemExceptionオブジェクトは再スロー
			throw e;
		} catch (Exception e) {

			//      上記以外の例外はScmSystemExceptionに変換し、スロー
			this.throwScmSystemException(e);
		} finally {

			// BizComの終了処理
			this.endBiz();
		}
		return result;
	}
}
