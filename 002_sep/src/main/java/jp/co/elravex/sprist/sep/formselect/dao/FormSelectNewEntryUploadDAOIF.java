package jp.co.elravex.sprist.sep.formselect.dao;

/**
 * 更新系DAO IF
 */
public interface FormSelectNewEntryUploadDAOIF extends FormSelectNewEntryDAOIF  {
}
