package jp.co.elravex.sprist.sep.comobject;

public class SepInputFormApprovalDAOObject extends jp.co.elravex.sprist.sep.common.dao.SepDAOObject {
}
