/*
 * Handles the initial display of the data-migration and database-switch screen. It opens a logged
 * service scope and has DataMigrationInitDisposalViewConverter put a view model into the session,
 * and endService closes the scope in finally on every exit path. No ServiceResult is built, so the
 * screen gets its data only through the session.
 */
package jp.co.elravex.sprist.sep.datamigration.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * セッションからの破棄サービス(移送・DB切替の初期表示)
 *
 */
public class DataMigrationInitDisposalServiceController extends SepServiceController {

	/**
	 * コンストラクタ
	 */
	public DataMigrationInitDisposalServiceController ()
	{
		super();
	}

	/**
	 * 初期表示サービス
	 * @return サービス結果
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	public ServiceResult service()
	throws SystemException, ApplicationException
	{
		ServiceResult result = null;
		try{
			setKeyInfo("");
			// Logs under the data-migration function key, using this class's name as the disposal
			// key.
			startService("sprist.sep.log_function.datamigration.DataMigration", "sprist.sep.log_disposal." + getClass().getName());

			HttpServletRequest request = getRequest();

			// The null passed to convert makes the converter build the target-database tag from
			// the empty string instead of a chosen value.
			DataMigrationInitDisposalViewConverter viewConverter
					= new DataMigrationInitDisposalViewConverter(this);
			//ビューに表示するデータがない場合、コントローラオブジェクトはnull
			viewConverter.convert(request, null);

		}catch(ApplicationException aex){
			// ApplicationException passes through unchanged; ScmSystemException and every other
			// exception are handed to throwSystemException.
			throw aex;
		}catch(ScmSystemException ssex){
			throwSystemException(ssex);
		}catch(Exception ex){
			throwSystemException("service",ex);
		} finally {
			// サービス終了
			endService();
		}

		//ビューにはセッションから値を取り出して表示するため、サービス結果は返却しない。
		return result;
	}
}
