package jp.co.elravex.sprist.sep.comobject;

public class SepHOutputFormCategoryDAOObject extends jp.co.elravex.sprist.sep.common.dao.SepDAOObject {
}
