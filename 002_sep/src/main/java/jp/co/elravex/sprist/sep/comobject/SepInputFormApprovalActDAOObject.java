package jp.co.elravex.sprist.sep.comobject;

public class SepInputFormApprovalActDAOObject extends jp.co.elravex.sprist.sep.common.dao.SepDAOObject {
}
