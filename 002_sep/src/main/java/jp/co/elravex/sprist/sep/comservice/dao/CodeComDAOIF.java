package jp.co.elravex.sprist.sep.comservice.dao;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.sep.comobject.SepMCdDAOObject;

/**
 * <P>
 * System Name :SPRIST<BR>
 * Sub System Name :共通<BR>
 * Program ID:CodeComDAOIF <BR>
 * <BR>
 * Program Name :コードマスタDAO <BR>
 * <BR>
 */
public interface CodeComDAOIF {
	/**
	 * Returns the rows of the code master as DAO objects. Any failure to read them is reported as
	 * DataAccessException.
	 */
	public SepMCdDAOObject[] selectMCode() throws DataAccessException;
}
