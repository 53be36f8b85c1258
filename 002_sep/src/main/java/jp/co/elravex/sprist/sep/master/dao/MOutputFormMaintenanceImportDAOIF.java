package jp.co.elravex.sprist.sep.master.dao;

/**
 * 出力帳票保守（読込・出力）DAOインターフェース
 * 
 *
 */
public interface MOutputFormMaintenanceImportDAOIF extends MOutputFormMaintenanceCorrectionDAOIF {

}
