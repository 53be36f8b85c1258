/*
 * Runs the search for the data extract definition list. It counts the rows that match the locale,
 * extract name and setup division. It stops with a warning when that count fails the reference
 * maximum check or is zero. Otherwise it fetches the rows for the page described by event.pageCom
 * and returns them with the total count. The listener supplies the DAO and the event.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.master.dao.MDataExtractSearchDAOIF;
import jp.co.elravex.sprist.sep.master.service.MDataExtractSearchControllerObject;

/**
 * データ抽出定義一覧画面のビジネスクラスです。
 */
public class MDataExtractSearchBiz extends SepBiz {

    /**
     * MDataExtractSearchBizクラスのコンストラクタです。
     *
     * @param event SepEventオブジェクト(イベント)
     */
    public MDataExtractSearchBiz(SepEvent event) {
		super(event);
	}

	/**
	 * 検索内容を解析する
	 *
	 * @param dao データ抽出定義検索のDAO
	 * @param event MDataExtractSearchEventオブジェクト
	 * @return イベント処理結果
	 * @throws SystemException スローされる可能性のある例外
	 * @throws ApplicationException スローされる可能性のある例外
	 */
    protected MDataExtractSearchEventResult service(MDataExtractSearchDAOIF dao,
            MDataExtractSearchEvent event) throws SystemException,ApplicationException {
        MDataExtractSearchEventResult result = null;
        SepMDataExtractDAOObject[] daoObjectList=null;
		long cnt = 0;

        try {
            // startBiz is paired with endBiz in the finally block, so endBiz also runs when a
            // warning or error leaves the method early.
            startBiz();

            result = new MDataExtractSearchEventResult();

			ParameterCom param = new ParameterCom();

			MDataExtractSearchControllerObject controllerObject = event.controllerObject;

			// 最大検索件数以上の場合エラー(COM-W00031、COM-W00032)
			cnt = dao.selectDataCount(DataGetCom.getLocale(),
									controllerObject.strDATA_EXTRACT_NAME,
									controllerObject.strDATA_EXTRACT_SETUP_DIV);

			// A false result means the count failed the maximum check. The warning then shows
			// param.getSearchMaxCount(), not cnt, as the limit.
			if (!DataCheckCom.isReferenceMaxNumber(cnt)) {
				//検索結果件数が検索可能最大数を超えました。;<BR>「クエリ取得可能最大数（X1）」
				// パラメータ(※COM-W00031)⇒結果表示最大値
				ExceptionCom.throwApExceptionBack(
					// 00031=W:検索結果件数が検索可能最大数を超えました。;<BR>「クエリ取得可能最大数（{0}）」
					DataGetCom.getMessage("sprist.scm.W-00-031", String.valueOf(param.getSearchMaxCount()), null),
					"sep_mdataextract",
					"error_after_search_sid");
			} else if (cnt <= 0) {
				//検索条件を満たすレコードは存在しません。
				ExceptionCom.throwApExceptionBack(
					// 00032=W:検索条件を満たすレコードは存在しません
					DataGetCom.getMessage("sprist.scm.W-00-032", null, null),
					"sep_mdataextract",
					"error_after_search_sid");
			}

			// データ抽出情報を取得し、セットします。
			daoObjectList = dao.selectData(DataGetCom.getLocale(),
											controllerObject.strDATA_EXTRACT_NAME,
											controllerObject.strDATA_EXTRACT_SETUP_DIV,
											event.pageCom);

			// lngCount holds the full match count from selectDataCount. daoObjectList holds only
			// the rows selectData returned for event.pageCom.
			result.daoObjectList = daoObjectList;
			result.lngCount = cnt;

        }catch(ApplicationException ex) {
            // Application warnings are rethrown unchanged so the generic Exception handler below
            // does not wrap them.
            throw ex;

        }catch(ScmSystemException ex) {
            // An ScmSystemException is already in its final form, so it is passed on as is rather
            // than wrapped again.
            throw ex;

		}catch(Exception ex) {
			// Any other failure is handed to throwScmSystemException for conversion.
			throwScmSystemException(ex);
        }finally {
			endBiz();
        }

        return result;
    }
}
