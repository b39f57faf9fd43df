{
 "data": [
  {
   "text": "A",
   "children": [
    {
     "id": "AU",
     "code": 61,
     "text": "澳大利亚"
    },
    {
     "id": "MO",
     "code": 853,
     "text": "中国澳门"
    }
   ]
  },
  {
   "text": "B",
   "children": [
    {
     "id": "BR",
     "code": 55,
     "text": "巴西"
    }
   ]
  },
  {
   "text": "D",
   "children": [
    {
     "id": "DE",
     "code": 49,
     "text": "德国"
    }
   ]
  },
  {
   "text": "E",
   "children": [
    {
     "id": "RU",
     "code": 7,
     "text": "俄罗斯"
    }
   ]
  },
  {
   "text": "F",
   "children": [
    {
     "id": "FR",
     "code": 33,
     "text": "法国"
    }
   ]
  },
  {
   "text": "H",
   "children": [
    {
     "id": "KR",
     "code": 82,
     "text": "韩国"
    },
    {
     "id": "NL",
     "code": 31,
     "text": "荷兰"
    }
   ]
  },
  {
   "text": "J",
   "children": [
    {
     "id": "CA",
     "code": 1,
     "text": "加拿大"
    }
   ]
  },
  {
   "text": "M",
   "children": [
    {
     "id": "MX",
     "code": 52,
     "text": "墨西哥"
    },
    {
     "id": "MY",
     "code": 60,
     "text": "马来西亚"
    },
    {
     "id": "US",
     "code": 1,
     "text": "美国"
    }
   ]
  },
  {
   "text": "R",
   "children": [
    {
     "id": "JP",
     "code": 81,
     "text": "日本"
    }
   ]
  },
  {
   "text": "T",
   "children": [
    {
     "id": "TH",
     "code": 66,
     "text": "泰国"
    },
    {
     "id": "TW",
     "code": 886,
     "text": "中国台湾"
    }
   ]
  },
  {
   "text": "X",
   "children": [
    {
     "id": "ES",
     "code": 34,
     "text": "西班牙"
    },
    {
     "id": "HK",
     "code": 852,
     "text": "中国香港"
    },
    {
     "id": "NZ",
     "code": 64,
     "text": "新西兰"
    },
    {
     "id": "SG",
     "code": 65,
     "text": "新加坡"
    }
   ]
  },
  {
   "text": "Y",
   "children": [
    {
     "id": "GB",
     "code": 44,
     "text": "英国"
    },
    {
     "id": "IN",
     "code": 91,
     "text": "印度"
    },
    {
     "id": "IT",
     "code": 39,
     "text": "意大利"
    }
   ]
  },
  {
   "text": "Z",
   "children": [
    {
     "id": "CN",
     "code": 86,
     "text": "中国"
    }
   ]
  }
 ]
}