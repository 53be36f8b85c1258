package jp.co.elravex.sprist.scm.common.comservice;

import java.util.ArrayList;

import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * 共通：ページ遷移クラス
 * 一覧画面のページ番号・検索件数・ソート条件を保持する。
 * セッションのページ遷移領域（ScmSession.setSessionPageMoveInfo）に保持して使用する。
 * <p>
 * リクエストパラメータとの対応：<br>
 * 	page_move 移動先のページ番号（1から始まる数字）<br>
 * 	sort_div ソート順（"asc"：昇順、"desc"：降順）<br>
 * 	sort_key ソート項目の番号（setSortKeyNameで登録した順に0から始まる数字）、
 * 	またはソート項目名そのもの<br>
 * 1ページの表示件数はメッセージリソースの設定値（sprist.scm.page_indicate_count）を使用する。
 */
public class PageCom implements java.io.Serializable {

	/** 1ページの表示件数の設定キー */
	private static final String PAGE_INDICATE_COUNT_KEY = "sprist.scm.page_indicate_count";

	/** 現在のページ番号（1から） */
	private long lngPageNumber;

	/** 検索件数 */
	private long lngSearchCount;

	/** ソート順 */
	private String strSortDiv;

	/** ソートキー */
	private String strSortKey;

	/** ソートキー名（ソート項目のカラム）の一覧 */
	private ArrayList<String> arySortKeyName;

	/**
	 * コンストラクタ
	 * 1ページ目、ソートなし、検索件数0件の状態で生成する。
	 */
	public PageCom() {
		// Serializable because the object is kept in the session, so any field added must also be
		// serializable.
		lngPageNumber = 1L;
		lngSearchCount = 0L;
		strSortDiv = "";
		strSortKey = "";
		arySortKeyName = new ArrayList<String>();
	}

	/**
	 * 現在のページ番号を設定する。
	 * @param page ページ番号（1から）
	 */
	public void setPageNumber(long page) {
		lngPageNumber = page;
	}

	/**
	 * リクエストパラメータ「page_move」の値から現在のページ番号を算出する。
	 * 移動先のページ番号を、1ページ目から検索件数で決まる最終ページまでの範囲に収める。
	 * 検索件数が未設定（0件）の場合は最終ページでの補正は行わない。
	 * @param pageMove 移動先のページ番号
	 * @throws SystemException システム例外
	 */
	public void PageNumberCalc(String pageMove) throws SystemException {
		// A page_move that is not a number throws NumberFormatException to the caller, not
		// SystemException.
		long lngPage = Long.parseLong(pageMove.trim());

		// 最終ページを超える場合は最終ページとする
		if (lngSearchCount > 0L && lngPage > getMaxPage(lngSearchCount)) {
			lngPage = getMaxPage(lngSearchCount);
		}
		// 1ページ目より前の場合は1ページ目とする
		if (lngPage < 1L) {
			lngPage = 1L;
		}
		lngPageNumber = lngPage;
	}

	/**
	 * 検索件数を設定する。
	 * @param count 検索件数
	 */
	public void setSearchCount(long count) {
		lngSearchCount = count;
	}

	/**
	 * 検索結果一覧の中で、現在のページの先頭行の位置（0から）を算出する。
	 * 現在のページが一覧の最終ページを超えている場合は最終ページに補正する。
	 * @param listSize 検索結果一覧の件数
	 * @return 先頭行の位置
	 * @throws SystemException システム例外
	 */
	public long PageStartPosCalc(long listSize) throws SystemException {
		// An empty list still has one page, so the start position is 0.
		long lngMaxPage = getMaxPage(listSize);

		if (lngPageNumber > lngMaxPage) {
			lngPageNumber = lngMaxPage;
		}
		if (lngPageNumber < 1L) {
			lngPageNumber = 1L;
		}
		// For example, page 3 with 20 rows per page starts at 40.
		return (lngPageNumber - 1L) * getPageIndicateCount();
	}

	/**
	 * 検索結果一覧の中で、現在のページの最終行の次の位置を算出する。
	 * @param listSize 検索結果一覧の件数
	 * @return 最終行の次の位置（一覧の件数を超えない）
	 * @throws SystemException システム例外
	 */
	public long PageEndPosCalc(long listSize) throws SystemException {
		long lngEndPos = PageStartPosCalc(listSize) + getPageIndicateCount();

		// With 45 results, page 3 ends at 45, not 60.
		if (lngEndPos > listSize) {
			lngEndPos = listSize;
		}
		return lngEndPos;
	}

	/**
	 * ソート順を設定する。
	 * @param sortDiv ソート順（"asc"、"desc"）
	 */
	public void setSortDiv(String sortDiv) {
		strSortDiv = sortDiv;
	}

	/**
	 * ソート順を取得する。
	 * @return ソート順（ソートしない場合は空文字）
	 */
	public String getSortDiv() {
		return strSortDiv;
	}

	/**
	 * ソートキーを設定する。
	 * @param sortKey ソート項目の番号、またはソート項目名
	 */
	public void setSortKey(String sortKey) {
		strSortKey = sortKey;
	}

	/**
	 * ソートキーを取得する。
	 * ソートキーが番号の場合は、setSortKeyNameでその番号の位置に登録したソート項目名を返す。
	 * 登録されていない番号の場合はソートなし（空文字）とする。
	 * @return ORDER BY句に使用するソート項目名（ソートしない場合は空文字またはnull）
	 */
	public String getSortKey() {
		// At most 9 digits, so parseInt cannot overflow. Non-numeric values, including null, are
		// returned exactly as set.
		if (strSortKey != null && strSortKey.matches("[0-9]{1,9}")) {
			int intIndex = Integer.parseInt(strSortKey);

			if (intIndex < arySortKeyName.size()) {
				return arySortKeyName.get(intIndex);
			}
			return "";
		}
		return strSortKey;
	}

	/**
	 * ソート項目名を登録する。
	 * 登録した順番（0から）がソートキーの番号となる。
	 * @param columnExpr ソート項目名（カラム名など）
	 */
	public void setSortKeyName(String columnExpr) {
		// Names are appended and never cleared. The order of registration must match the sort_key
		// numbers the screen sends.
		arySortKeyName.add(columnExpr);
	}

	/**
	 * 件数から最終ページ番号を算出する。
	 * @param count 件数
	 * @return 最終ページ番号（1以上）
	 * @throws SystemException システム例外
	 */
	private long getMaxPage(long count) throws SystemException {
		long lngPageIndicateCount = getPageIndicateCount();
		// This is ceiling division: 45 results at 20 per page gives (45+19)/20 = 3. A count of 0
		// gives 0 and is raised to 1. A page size of 0 in the setting makes this throw
		// ArithmeticException.
		long lngMaxPage = (count + lngPageIndicateCount - 1L) / lngPageIndicateCount;

		if (lngMaxPage < 1L) {
			lngMaxPage = 1L;
		}
		return lngMaxPage;
	}

	/**
	 * 1ページの表示件数を設定値から取得する。
	 * @return 1ページの表示件数
	 * @throws SystemException システム例外
	 */
	private long getPageIndicateCount() throws SystemException {
		String methodName = this.getClass().getName() + ".getPageIndicateCount";

		try {
			// The setting is read on every call, not cached. Surrounding spaces in it are allowed.
			return Long.parseLong(ScmDataGetCom.getMessage(PAGE_INDICATE_COUNT_KEY).trim());
		} catch (SystemException e) {
			throw e;
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), PAGE_INDICATE_COUNT_KEY);
			throw new SystemException(e.getMessage(), e);
		}
	}
}
