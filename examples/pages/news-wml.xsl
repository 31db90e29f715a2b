<?xml version="1.0"?>
<!-- Renders news.xml as one WML card. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" media-type="text/vnd.wap.wml" indent="no"
      doctype-public="-//WAPFORUM//DTD WML 1.1//EN"
      doctype-system="http://www.wapforum.org/DTD/wml_1.1.xml"/>
  <xsl:template match="/news">
    <wml>
      <head><meta name="source" content="news.xml"/></head>
      <card id="news" title="News">
        <xsl:for-each select="item">
          <p><b><xsl:value-of select="title"/></b><br/><xsl:value-of select="text"/></p>
        </xsl:for-each>
      </card>
    </wml>
  </xsl:template>
</xsl:stylesheet>
