/*
 * Prepares an empty controller object for the full-text-search table creation screen. It sets the
 * request character encoding, stores the object in the session input under "TblCreateAllSearch"
 * and returns it. No request parameters are read, and the object has no fields of its own.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * テーブル作成【全文検索】 コントローラコンバータクラス
 *
 */
public class TblCreateAllSearchControllerConverter extends SepControllerConverter{
	/**
	 * コンストラクタ
	 * @param con サービスコントローラ
	 */
	public TblCreateAllSearchControllerConverter(SepServiceController con) {
		super(con);
	}

	/**
	 * コントローラコンバータ。
	 * リクエスト情報とコントローラオブジェクトをマッピングする
	 * 
	 * @param req リクエスト情報
	 * @return コントローラオブジェクト
	 * @throws SystemException システム例外
	 */
	public TblCreateAllSearchControllerObject convert(HttpServletRequest req)
	throws SystemException {
		ParameterCom comparam;
		TblCreateAllSearchControllerObject cObj = null;
		try {
			this.startConvert();
			comparam = new ParameterCom();
			cObj = new TblCreateAllSearchControllerObject();
			// The encoding is set even though nothing is read here, so any later parameter reads
			// on this request use it.
			req.setCharacterEncoding(comparam.getUserCharEncoding());
			this.getScmSession().setSessionInputValue("TblCreateAllSearch", cObj);
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			this.endConvert();
		}
		return cObj;
	}
}
