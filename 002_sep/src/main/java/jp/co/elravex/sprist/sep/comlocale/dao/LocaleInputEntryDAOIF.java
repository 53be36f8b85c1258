package jp.co.elravex.sprist.sep.comlocale.dao;

import java.math.BigDecimal;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;

/**
 * 多言語情報編集ＤＡＯIFクラス
 *
 */
public interface LocaleInputEntryDAOIF extends SepDAOIF {

	/**
	 * 各多言語テーブルデータ更新
	 * @param tableName
	 * @param keyColumnList
	 * @param keyDataList
	 * @param localeID
	 * @param articleCD
	 * @param indicateName
	 * @param lastUpdateUserCD
	 * @param lastUpdateYMDHMS
	 * @throws ScmSystemException
	 */
	public void updateLocaleData(String tableName,
			ArrayList keyColumnList,
			ArrayList keyDataList,
			String localeID,
			String articleCD,
			String indicateName,
			String lastUpdateUserCD,
			String lastUpdateYMDHMS)
	throws ScmSystemException;

	/**
	 * 各多言語テーブルデータ削除
	 * @param tableName
	 * @param keyColumnList
	 * @param keyDataList
	 * @throws ScmSystemException
	 */
	public void deleteLocaleData(String tableName,
			ArrayList keyColumnList,
			ArrayList keyDataList)
	throws ScmSystemException;

	/**
	 * 各多言語テーブルデータ追加
	 * @param tableName
	 * @param keyColumnList
	 * @param keyDataList
	 * @param localeID
	 * @param articleCD
	 * @param indicateName
	 * @param localeArticleDiv
	 * @param sortNumber
	 * @param pluralDetailNum
	 * @param lastUpdateUserCD
	 * @param lastUpdateYMDHMS
	 * @throws ScmSystemException
	 */
	public void insertLocaleData(String tableName,
			ArrayList keyColumnList,
			ArrayList keyDataList,
			String localeID,
			String articleCD,
			String indicateName,
			String localeArticleDiv,
			BigDecimal sortNumber,
			BigDecimal pluralDetailNum,
			String lastUpdateUserCD,
			String lastUpdateYMDHMS)
	throws ScmSystemException;
}
