/*
 * Soft-deletes the entry basic data rows for an input form code and removes the workflow data for
 * a pattern number. Each call gets a DAO from its own data access controller. The first method
 * writes history for each pattern number before setting its delete flag. The second removes each
 * matching workflow process through the workflow Manager, then deletes the stored rows. Unexpected
 * exceptions are logged with the arguments and wrapped in SystemException, and finally releases
 * the controller, including on the early empty-lookup return.
 */
package jp.co.elravex.sprist.sep.imart.event;

import jp.co.intra_mart.foundation.wkf.Manager;
import jp.co.intra_mart.framework.base.data.DataAccessController;
import jp.co.intra_mart.framework.base.data.DataManager;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MakeHistoryCom;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;
import jp.co.elravex.sprist.sep.imart.dao.SepInputFormDataManagerDAOIF;

/**
 * 入力形態管理のデータ管理
 */
public class SepInputFormDataManager {

	private static final String DAO_APPLICATION_ID = "sep_imart";
	private static final String DAO_KEY = "SepInputFormDataManager";

	/**
	 * 入力形態の論理削除と一意のパターンNoの入力形態に関わる履歴情報作成
	 * @param _strProcessCd 入力形態CD
	 * @param _strUserCd ユーザCD
	 * @param _strLoginGroupCd ログイングループCD
	 * @return 最後に論理削除した件数
	 */
	public long deleteSepEntryBasicData(String _strProcessCd, String _strUserCd, String _strLoginGroupCd) 
			throws SystemException, ApplicationException{

		/* クラス名 */
		String strClassMethodName = this.getClass().getName() + ".deleteSepEntryBasicData";
		/*DAO*/
		SepInputFormDataManagerDAOIF localDAO = null;
		DataAccessController objDACon = null;
		/*入力データの面パターン基本情報取得*/
		SepEntryBasicDataDAOObject[] objSepEntryBasicData = null;
		/*面パターンNoを含む該当入力形態の履歴作成*/
		MakeHistoryCom objMakeHistoryCom = null;
		/*作成件数*/
		long lngRtnCount = 0;
		/*論理削除年月日のフォーマット*/
		String strDATE_FORMAT = "yyyy/MM/dd|HH:mm:ss";
		String strAUD_DELETE_DATE = "";
		
		try {
			
			objDACon = DataManager.getDataManager().getDataAccessController();
			localDAO = (SepInputFormDataManagerDAOIF) objDACon.getDAO(DAO_APPLICATION_ID, DAO_KEY, _strLoginGroupCd);
			objMakeHistoryCom = new MakeHistoryCom();
			/**システム時刻を取得*/
			strAUD_DELETE_DATE = DateUtil.toDateFormat(DateUtil.getSysDate(), strDATE_FORMAT);
			
			// The rows are read once before the loop. A null or empty array returns 0 with no
			// history or update written.
			objSepEntryBasicData = localDAO.getExEntryBasicData(_strProcessCd, 0L);
			
			if(objSepEntryBasicData == null || objSepEntryBasicData.length == 0) {				
				return lngRtnCount;
			}
			
			for(int i = 0; i < objSepEntryBasicData.length; i++) {
				
				try {
					// History is made before the delete flag is set. If makeHistory throws
					// ApplicationException, that pattern's update is skipped and the loop ends
					// with a message-keyed ApplicationException in place of the original.
					objMakeHistoryCom.makeHistory(objSepEntryBasicData[i].strPTTN_NO,
							null, 
							false,
							null,
							null);
					
				} catch (ApplicationException e) {
					throw new ApplicationException(DataGetCom.getMessage("sprist.sep.E-01-022", null,null), null);
				}
				
				// Each pass overwrites lngRtnCount, so the result is the last update's count, not
				// a total. Every row gets the same timestamp, taken before the loop.
				lngRtnCount = localDAO.udpateDeleteFlg(objSepEntryBasicData[i].strPTTN_NO, _strUserCd, strAUD_DELETE_DATE);
			}
					
		} catch (ApplicationException e) {
			// Rethrown unchanged so business errors, including the one built in the loop, are
			// neither logged nor wrapped as SystemException.
			throw e;
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(strClassMethodName,
					e.getMessage(),
					"_strProcessCd = " + _strProcessCd 
					+ ",_strUserCd = " + _strUserCd 
					+ ",_strLoginGroupCd = " + _strLoginGroupCd);
			throw new SystemException(e.getMessage(), e);
		} finally {
			// DBコネクション開放
			if(objDACon != null) {
				objDACon.release();
			}
		}
		
		return lngRtnCount;
	}
	
	/**
	 * WFデータの削除
	 * @param _strPttnNo
	 * @param _strUserCd
	 * @param _strLoginGroupCd
	 * @return 常に0
	 */
	public long deleteSepEntryWFData(String _strPttnNo, String _strUserCd, String _strLoginGroupCd)
			throws SystemException, ApplicationException {
		
		/* クラス名 */
		String strClassMethodName = this.getClass().getName() + ".deleteSepEntryWFData";
		/*DAO*/
		SepInputFormDataManagerDAOIF localDAO = null;
		DataAccessController objDACon = null;
	
		long lngRtnCount = 0;
		SepEntryBasicDataDAOObject[] objSepEntryBasicData = null;
		
		try {
			
			objDACon = DataManager.getDataManager().getDataAccessController();
			localDAO = (SepInputFormDataManagerDAOIF) objDACon.getDAO(DAO_APPLICATION_ID, DAO_KEY, _strLoginGroupCd);
			objSepEntryBasicData = localDAO.getExEntryWFBasicData(_strPttnNo);
			
			if(objSepEntryBasicData == null || objSepEntryBasicData.length == 0) {
				return lngRtnCount;
			}
			// The manager is built only once rows exist, and noTransaction is set on it before any
			// removeProcess call in the loop.
			Manager objManager = new Manager(_strUserCd, _strLoginGroupCd);
			objManager.noTransaction();
			
			for(int i = 0; i < objSepEntryBasicData.length; i++) {
				
				String _strVersionCd = localDAO.selectVersionCd(objSepEntryBasicData[i].strPROCESS_CD
										,objSepEntryBasicData[i].strPROCESS_DEF_CD);
				
				// A null version code skips the process removal, but deleteWFData below still runs
				// for that row.
				if(_strVersionCd != null) {
					objManager.removeProcess(objSepEntryBasicData[i].strPROCESS_DEF_CD, _strVersionCd
					, objSepEntryBasicData[i].strPROCESS_CD, Boolean.valueOf("false"));
				}			
				
				localDAO.deleteWFData(objSepEntryBasicData[i].strPROCESS_CD, objSepEntryBasicData[i].strPROCESS_DEF_CD);				
			}
			
					
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(strClassMethodName,
					e.getMessage(),
					"_strPttnNo = " + _strPttnNo 
					+ ",_strUserCd = " + _strUserCd 
					+ ",_strLoginGroupCd = " + _strLoginGroupCd);
			// Unlike the first method, ApplicationException is not passed through here. Every
			// exception, including one from the Manager, is logged and wrapped as SystemException.
			throw new SystemException(e.getMessage(), e);
		} finally {
			// DBコネクション開放
			if(objDACon != null) {
				objDACon.release();
			}
		}
		
		// lngRtnCount is never changed, so normal completion returns 0 however many rows were
		// handled.
		return lngRtnCount;
	}
}
